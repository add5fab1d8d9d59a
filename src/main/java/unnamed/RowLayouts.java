/*
 * Forwards all four arguments to RowPolicies.rowMeasurePolicy, so the returned policy is the one
 * the composer remembers, rebuilt when an argument changes.
 */
package unnamed;

/** Row's measure policy under the name ErrorHandler's screens use (see RowPolicies). */
public final class RowLayouts {
    private RowLayouts() {
    }

    public static RowMeasurePolicy policy(Object horizontalArrangement, VerticalAlignment verticalAlignment, UiComposer composer, int changed) {
        return RowPolicies.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, changed);
    }
}
