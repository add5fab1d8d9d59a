/*
 * Forwards straight to RowPolicies.rowMeasurePolicy, so the policy comes from the composer's
 * remembered slot and is rebuilt only when an argument changes.
 */
package unnamed;

/** Row's measure policy under its Kotlin file name (see RowPolicies). */
public final class RowKt {
    private RowKt() {
    }

    public static RowMeasurePolicy rowMeasurePolicy(Object horizontalArrangement, VerticalAlignment verticalAlignment,
            ComposeContext composer, int changed) {
        return RowPolicies.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, changed);
    }
}
