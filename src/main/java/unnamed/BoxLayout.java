/*
 * Two forwarders: render draws a box with no content through BoxUi, and measurePolicy wraps
 * BoxKit's policy in a ColumnLayoutPolicy so callers that hold a LayoutPolicy can use it.
 */
package unnamed;

/** Box under the names Icon and the dialogs call: an empty box and Box's measure policy (see BoxUi). */
public final class BoxLayout {
    private BoxLayout() {
    }

    /** Box(modifier) with no content: one leaf node. */
    public static void render(ModifierBase modifier, ComposeContext composer, int changed) {
        BoxUi.box(modifier, composer, changed);
    }

    /** Box's measure policy for the alignment, typed as the dialog bodies hold it. */
    public static LayoutPolicy measurePolicy(Object alignment, boolean propagateMinConstraints) {
        return new ColumnLayoutPolicy(BoxKit.boxMeasurePolicy(alignment, propagateMinConstraints));
    }
}
