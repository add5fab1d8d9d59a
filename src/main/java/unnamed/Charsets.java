/*
 * Exposes UTF-8 under two names; UTF_8 and DEFAULT hold the very same Charset object.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** Kotlin's Charsets; DEFAULT is the UTF-8 that Kotlin's String/ByteArray conversions use. */
public final class Charsets {
    public static final Charset UTF_8 = StandardCharsets.UTF_8;
    public static final Charset DEFAULT = StandardCharsets.UTF_8;

    private Charsets() {
    }
}
