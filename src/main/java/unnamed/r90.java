package unnamed;

/** columnMeasurePolicy under a short name (see PainterProvider). */
public final class r90 {
    private r90() {
    }

    public static t90 a(Object verticalArrangement, Object horizontalAlignment, ComposeContext composer, int changed) {
        return PainterProvider.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }
}
