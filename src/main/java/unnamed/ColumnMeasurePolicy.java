package unnamed;

/**
 * Column's measure policy: children top to bottom placed by the vertical arrangement, each
 * aligned across the column by the horizontal alignment. Measuring with it is the stand-in
 * renderer's; the policy keeps what the column asked for.
 */
public record ColumnMeasurePolicy(Object verticalArrangement, Object horizontalAlignment) implements MeasurePolicy {
    /** Column's default policy (Arrangement.Top, Alignment.Start), shared as Compose shares it. */
    public static final ColumnMeasurePolicy DEFAULT = new ColumnMeasurePolicy(Arrangements.TOP, LayoutConstants.START);

    /**
     * Measures the children top to bottom, each with the height still free, and takes the widest
     * child's width and the children's heights plus the arrangement's gaps; the placement block puts
     * each child at the arrangement's y and the alignment's x.
     */
    @Override
    public MeasureResult measure(ItemSource scope, java.util.List measurables, long constraints) {
        int maxWidth = LongUtil.maxWidth(constraints);
        int maxHeight = LongUtil.maxHeight(constraints);
        int count = measurables.size();
        LayoutResult[] placeables = new LayoutResult[count];
        int[] heights = new int[count];
        int gap = verticalArrangement instanceof VerticalArrangement
                ? scope.roundToPx(((VerticalArrangement) verticalArrangement).spacing()) : 0;
        int used = 0;
        int width = 0;
        for (int i = 0; i < count; i++) {
            int free = maxHeight == Integer.MAX_VALUE ? Integer.MAX_VALUE : Math.max(maxHeight - used, 0);
            LayoutResult placeable = ((IntrinsicMeasureScope) measurables.get(i)).measure(RangeUtil.of(0, maxWidth, 0, free));
            placeables[i] = placeable;
            heights[i] = placeable.getHeight();
            used += heights[i] + (i < count - 1 ? gap : 0);
            width = Math.max(width, placeable.getWidth());
        }
        int layoutWidth = RangeUtil.constrainWidth(width, constraints);
        int layoutHeight = RangeUtil.constrainHeight(used, constraints);
        int[] ys = new int[count];
        if (verticalArrangement instanceof VerticalArrangement) {
            ((VerticalArrangement) verticalArrangement).arrangeWithSpacing(scope, layoutHeight, heights, ys);
        } else {
            for (int i = 1; i < count; i++) {
                ys[i] = ys[i - 1] + heights[i - 1];
            }
        }
        return scope.layout(layoutWidth, layoutHeight, Alignment.EMPTY, new CallbackConsumer() {
            @Override
            public Object invoke(Object placementScope) {
                DensityMeasureScope target = (DensityMeasureScope) placementScope;
                boolean rtl = target.getLayoutDirection() == Direction.Rtl;
                for (int i = 0; i < count; i++) {
                    LayoutResult placeable = placeables[i];
                    int x = horizontalAlignment instanceof HorizontalAlign
                            ? ((HorizontalAlign) horizontalAlignment).align(placeable.getWidth(), layoutWidth, rtl) : 0;
                    DensityMeasureScope.placeAt(target, placeable, x, ys[i]);
                }
                return Unit.INSTANCE;
            }
        });
    }
}
