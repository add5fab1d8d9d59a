package unnamed;

/** columnMeasurePolicy under the names its callers use, giving the policy as a Painter. */
public final class PainterProvider {
    private PainterProvider() {
    }

    public static Painter columnMeasurePolicy(Object verticalArrangement, Object horizontalAlignment, ComposeContext composer, int changed) {
        ColumnMeasurePolicy policy = ColumnPolicies.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed);
        return new Painter(policy);
    }

    public static Painter create(Object verticalArrangement, Object horizontalAlignment, ComposeContext composer, int changed) {
        return columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }

    public static Painter rememberPainter(Object verticalArrangement, Object horizontalAlignment, ComposeContext composer, int changed) {
        return columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }

    public static Painter columnPolicy(Object verticalArrangement, Object horizontalAlignment, ComposeContext composer, int changed) {
        return columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }
}
