/*
 * Two message builders joining text and an int; m puts the int between prefix and suffix, so "port
 * ", ")" and 80 give "port 80)".
 */
package unnamed;

/** String building for messages (Kotlin string templates). */
public final class StringTemplates {
    private StringTemplates() {
    }

    /** prefix followed by value. */
    public static String k(int value, String prefix) {
        return prefix + value;
    }

    /** prefix, value, suffix. */
    public static String m(String prefix, String suffix, int value) {
        return prefix + value + suffix;
    }
}
