/*
 * Holds one flags constant, zero, and the private constructor prevents instances.
 */
package unnamed;

/** Constants LocaleListCompat reads while it parses language tags. */
public final class LocaleConstants {
    public static final int DEFAULT_FLAGS = 0;

    private LocaleConstants() {
    }
}
