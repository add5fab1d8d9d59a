/*
 * Names the charset to use when none is given; it is the same StandardCharsets.UTF_8 object.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** The charset text is encoded with when no other is named (UTF-8, as Kotlin's Charsets). */
public final class CharsetDefaults {
    public static final Charset DEFAULT_CHARSET = StandardCharsets.UTF_8;

    private CharsetDefaults() {
    }
}
