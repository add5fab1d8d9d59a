/*
 * Passes every argument through to RowPolicies.rowMeasurePolicy unchanged, so this name returns
 * the same remembered policy and rebuilds it only when an argument changes.
 */
package unnamed;

/** Row's measure policy under the name ComposeContentFactory gives it (see RowPolicies). */
public final class RowMeasurePolicies {
    private RowMeasurePolicies() {
    }

    public static RowMeasurePolicy rowMeasurePolicy(Object horizontalArrangement, VerticalAlignment verticalAlignment,
            ComposeContext composer, int changed) {
        return RowPolicies.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, changed);
    }
}
