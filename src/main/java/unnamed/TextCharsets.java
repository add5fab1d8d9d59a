/*
 * Static Charset constants with no instances; DEFAULT is the same object as UTF_8.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** Kotlin's Charsets. */
public final class TextCharsets {
    public static final Charset UTF_8 = StandardCharsets.UTF_8;
    public static final Charset ISO_8859_1 = StandardCharsets.ISO_8859_1;
    // The charset Kotlin's String.toByteArray() takes when none is given.
    public static final Charset DEFAULT = UTF_8;

    private TextCharsets() {
    }
}
