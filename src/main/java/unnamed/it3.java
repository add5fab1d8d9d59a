/*
 * Forwards pattern checks to RuleValidator.isValidRegex and returns its verdict unchanged.
 */
package unnamed;

/** Filter-rule checks under a short name: e validates a /regex/flags literal (see RuleValidator.isValidRegex). */
public final class it3 {
    private it3() {
    }

    public static boolean e(String pattern) {
        return RuleValidator.isValidRegex(pattern);
    }
}
