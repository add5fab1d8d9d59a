/*
 * A static isBlank that passes the string to StringOps.isBlank unchanged.
 */
package unnamed;

/** Blank-string test under the name some callers use (see StringOps). */
public final class TextChecks {
    private TextChecks() {
    }

    public static boolean isBlank(String s) {
        return StringOps.isBlank(s);
    }
}
