package unnamed;

/**
 * Column's measure policy: children top to bottom placed by the vertical arrangement, each
 * aligned across the column by the horizontal alignment. Measuring with it is the stand-in
 * renderer's; the policy keeps what the column asked for.
 */
public record ColumnMeasurePolicy(Object verticalArrangement, Object horizontalAlignment) implements MeasurePolicy {
    /** Column's default policy (Arrangement.Top, Alignment.Start), shared as Compose shares it. */
    public static final ColumnMeasurePolicy DEFAULT = new ColumnMeasurePolicy(Arrangements.TOP, LayoutConstants.START);
}
