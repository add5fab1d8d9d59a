/*
 * One static prefix test that passes its arguments unchanged to StringUtils.startsWith, which
 * region-matches prefix at index 0.
 */
package unnamed;

/** String prefix test under the name the filter-list loader uses; the work is StringUtils'. */
public final class StringJvmOps {
    private StringJvmOps() {
    }

    public static boolean startsWith(String s, String prefix, boolean ignoreCase) {
        return StringUtils.startsWith(s, prefix, ignoreCase);
    }
}
