/*
 * One static equality test that forwards to StringUtils.equals, so two nulls match and a single
 * null never does.
 */
package unnamed;

/** String comparison under the name the page-event lookup uses (see StringUtils.equals). */
public final class StringMatcher {
    private StringMatcher() {
    }

    public static boolean matches(String a, String b, boolean ignoreCase) {
        return StringUtils.equals(a, b, ignoreCase);
    }
}
