/*
 * Compares packed colours bit for bit, so equal components in different colour spaces still
 * differ; areEqual is an alias.
 */
package unnamed;

/** Color equality on packed color values. */
public final class ColorComparator {
    private ColorComparator() {
    }

    public static boolean isSame(long color, long other) {
        return color == other;
    }

    public static boolean areEqual(long color, long other) {
        return isSame(color, other);
    }
}
