package unnamed;

/** columnMeasurePolicy (see PainterProvider). */
public final class ColumnMeasurePolicies {
    private ColumnMeasurePolicies() {
    }

    public static ColumnMeasurePolicyAlias a(Object verticalArrangement, Object horizontalAlignment, ComposeContext composer, int changed) {
        return PainterProvider.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }
}
