/*
 * Forwards to RowColumnPolicy.rowMeasurePolicy rather than RowPolicies, takes the vertical
 * alignment untyped, and returns the policy as a RowMeasurePolicyAlias.
 */
package unnamed;

/** Row's measure policy (see RowColumnPolicy.rowMeasurePolicy). */
public final class RowMeasurePolicyKt {
    private RowMeasurePolicyKt() {
    }

    public static RowMeasurePolicyAlias a(Object horizontalArrangement, Object verticalAlignment, ComposeContext composer, int changed) {
        return RowColumnPolicy.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, changed);
    }
}
