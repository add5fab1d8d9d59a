package unnamed;

/** columnMeasurePolicy under the names its callers use. */
public final class ColumnPolicies {
    private ColumnPolicies() {
    }

    /**
     * The default arrangement and alignment give the shared default policy; any other pair is
     * remembered and rebuilt only when one of them changes.
     */
    public static ColumnMeasurePolicy columnMeasurePolicy(Object verticalArrangement, Object horizontalAlignment,
            ComposeContext composer, int changed) {
        if (verticalArrangement == Arrangements.TOP && horizontalAlignment == LayoutConstants.START) {
            return ColumnMeasurePolicy.DEFAULT;
        }
        boolean invalid = composer.changed(verticalArrangement) | composer.changed(horizontalAlignment);
        Object policy = composer.rememberedValue();
        if (invalid || policy == ComposerCompanion.EMPTY) {
            policy = new ColumnMeasurePolicy(verticalArrangement, horizontalAlignment);
            composer.updateRememberedValue(policy);
        }
        return (ColumnMeasurePolicy) policy;
    }

    public static ColumnMeasurePolicy measurePolicy(Object verticalArrangement, Object horizontalAlignment,
            ComposeContext composer, int changed) {
        return columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }
}
