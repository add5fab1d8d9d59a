/*
 * Holds the UTF-8 charset as the constant a. The private constructor keeps the class from being
 * instantiated.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** Kotlin's Charsets: a is UTF-8. */
public final class KotlinCharsets {
    public static final Charset a = StandardCharsets.UTF_8;

    private KotlinCharsets() {
    }
}
