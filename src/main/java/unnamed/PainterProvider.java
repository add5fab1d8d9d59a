/*
 * Every builder here obtains a column measure policy from ColumnPolicies with the same four
 * arguments. All but policy forward to columnMeasurePolicy, which wraps the result in a new
 * Painter on each call; policy wraps it in a ColumnLayoutPolicy instead. Nothing is cached in this
 * class.
 */
package unnamed;

/** columnMeasurePolicy under the names its callers use, giving the policy as a Painter. */
public final class PainterProvider {
    private PainterProvider() {
    }

    public static Painter columnMeasurePolicy(Object verticalArrangement, Object horizontalAlignment, ComposeContext composer, int changed) {
        ColumnMeasurePolicy policy = ColumnPolicies.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed);
        // A fresh wrapper each call still compares equal to the previous one when ColumnPolicies
        // hands back an equal policy, because Painter's equality delegates to it.
        return new Painter(policy);
    }

    public static Painter create(Object verticalArrangement, Object horizontalAlignment, ComposeContext composer, int changed) {
        // create, rememberPainter, columnPolicy, a and createPainter pass their arguments through
        // unchanged and add nothing of their own.
        return columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }

    public static Painter rememberPainter(Object verticalArrangement, Object horizontalAlignment, ComposeContext composer, int changed) {
        return columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }

    public static Painter columnPolicy(Object verticalArrangement, Object horizontalAlignment, ComposeContext composer, int changed) {
        return columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }

    public static Painter a(Object verticalArrangement, Object horizontalAlignment, ComposeContext composer, int changed) {
        return columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }

    /** columnPolicy under the name the settings rows use. */
    public static Painter createPainter(Object verticalArrangement, Object horizontalAlignment, ComposeContext composer, int changed) {
        return columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }

    /** columnMeasurePolicy as a LayoutPolicy. */
    public static ColumnLayoutPolicy policy(Object verticalArrangement, Object horizontalAlignment, ComposeContext composer, int changed) {
        // Skips the Painter wrapper, and with it that wrapper's fallback of the alignment to
        // LayoutConstants.START.
        return new ColumnLayoutPolicy(ColumnPolicies.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed));
    }
}
