/*
 * Returns the row's measure policy from the composer's remembered slot. A new RowMeasurePolicy is
 * built only when nothing is remembered yet or an argument has changed.
 */
package unnamed;

/** rowMeasurePolicy under the names these screens use: remembered, rebuilt when an argument changes. */
public final class RowPolicies {
    private RowPolicies() {
    }

    public static RowMeasurePolicy measurePolicy(Object horizontalArrangement, VerticalAlignment verticalAlignment,
            ComposeContext composer, int changed) {
        // The non-short-circuit | makes changed run for both arguments on every call; with ||, the
        // alignment would go unchecked whenever the arrangement changed.
        boolean invalid = composer.changed(horizontalArrangement) | composer.changed(verticalAlignment);
        Object policy = composer.rememberedValue();
        if (invalid || policy == ComposerCompanion.EMPTY) {
            // The arrangement must be an ArrangementSpec here, or this cast throws.
            policy = new RowMeasurePolicy((ArrangementSpec) horizontalArrangement, verticalAlignment);
            composer.updateRememberedValue(policy);
        }
        return (RowMeasurePolicy) policy;
    }

    public static RowMeasurePolicy rowMeasurePolicy(Object horizontalArrangement, VerticalAlignment verticalAlignment,
            ComposeContext composer, int changed) {
        return measurePolicy(horizontalArrangement, verticalAlignment, composer, changed);
    }
}
