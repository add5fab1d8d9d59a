package unnamed;

/** Row's measure policy under its short name (see RowColumnPolicy.rowMeasurePolicy). */
public final class hq3 {
    private hq3() {
    }

    public static iq3 a(Object horizontalArrangement, Object verticalAlignment, ComposeContext composer, int changed) {
        return RowColumnPolicy.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, changed);
    }
}
