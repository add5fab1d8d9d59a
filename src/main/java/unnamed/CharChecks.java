/*
 * Both overloads forward to CharUtils.isWhitespace, one taking a char and one a boxed Character.
 */
package unnamed;

/** Kotlin's Char.isWhitespace under the name the selector parser uses. */
public final class CharChecks {
    private CharChecks() {
    }

    public static boolean isWhitespace(char ch) {
        return CharUtils.isWhitespace(ch);
    }

    public static boolean isWhitespace(Character ch) {
        return CharUtils.isWhitespace(ch);
    }
}
