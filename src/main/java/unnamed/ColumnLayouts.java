package unnamed;

/** Column's measure policy under the name ErrorHandler's screens use (see ColumnPolicies). */
public final class ColumnLayouts {
    private ColumnLayouts() {
    }

    public static ColumnMeasurePolicy policy(Object verticalArrangement, Object horizontalAlignment, UiComposer composer, int changed) {
        return ColumnPolicies.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }

    /** The policy typed as ColumnPolicy (see PainterProvider). */
    public static Painter columnMeasurePolicy(Object verticalArrangement, Object horizontalAlignment, ComposeContext composer, int changed) {
        return PainterProvider.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }
}
