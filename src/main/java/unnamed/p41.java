/*
 * Small helpers: d0 flags deltas under half a pixel in either direction, X reads a filter's name,
 * and N emits a spacer.
 */
package unnamed;

/** Short-named helpers; d0 tells a scroll delta too small to move anything (under half a pixel). */
public final class p41 {
    private p41() {
    }

    public static boolean d0(float value) {
        // Example: 0.49f and -0.49f count as too small; 0.5f and -0.5f do not.
        return Math.abs(value) < 0.5f;
    }

    /** A filter list's name as its row shows it. */
    public static String X(FilterItem item) {
        return item.name;
    }

    /** Spacer(modifier) under a short name (see ButtonUi.spacer). */
    public static void N(ComposerBase composer, ModifierBase modifier) {
        ButtonUi.spacer(composer, modifier);
    }
}
