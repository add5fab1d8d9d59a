/*
 * Exposes UTF-8 as a single static constant; the class has no instances.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** The text charset (Kotlin's Charsets.UTF_8) under the name the importers use. */
public final class TextEncoding {
    public static final Charset CHARSET = StandardCharsets.UTF_8;

    private TextEncoding() {
    }
}
