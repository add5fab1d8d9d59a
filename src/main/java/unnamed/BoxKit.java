/*
 * Builds a Box measure policy as a record that holds the alignment and the min-constraint flag.
 * Measuring measures every child, grows the box to the largest child within the parent's
 * constraints, and returns a layout whose placement block aligns each child inside that final
 * size.
 */
package unnamed;

/** Box's measure policy under the name the dropdown uses; measuring with it is the stand-in renderer's. */
public final class BoxKit {
    private BoxKit() {
    }

    public static MeasurePolicy boxMeasurePolicy(Object alignment, boolean propagateMinConstraints) {
        return new Policy(alignment, propagateMinConstraints);
    }

    /** The policy's data: content alignment and whether minimum constraints pass to the children. */
    public record Policy(Object alignment, boolean propagateMinConstraints) implements BoxMeasurePolicy {
        /**
         * Measures every child in the box's constraints (their minimums only when propagated) and
         * takes the largest child size; the placement block aligns each child in that size.
         */
        @Override
        public MeasureResult measure(ItemSource scope, java.util.List measurables, long constraints) {
            // Without propagation the children keep the maximums but get zero minimums, so a child
            // may end up smaller than the box.
            long childConstraints = propagateMinConstraints ? constraints
                    : RangeUtil.of(0, LongUtil.maxWidth(constraints), 0, LongUtil.maxHeight(constraints));
            int count = measurables.size();
            LayoutResult[] placeables = new LayoutResult[count];
            // Starting from the parent's minimums keeps the box at least that large even with no
            // children; for example, min 100x0 with children 40x20 and 30x50 gives 100x50.
            int width = LongUtil.minWidth(constraints);
            int height = LongUtil.minHeight(constraints);
            for (int i = 0; i < count; i++) {
                placeables[i] = ((IntrinsicMeasureScope) measurables.get(i)).measure(childConstraints);
                width = Math.max(width, placeables[i].getWidth());
                height = Math.max(height, placeables[i].getHeight());
            }
            // Clamping keeps the final size inside the parent's range.
            int boxWidth = RangeUtil.constrainWidth(width, constraints);
            int boxHeight = RangeUtil.constrainHeight(height, constraints);
            Object boxAlignment = alignment;
            return scope.layout(boxWidth, boxHeight, Alignment.EMPTY, new CallbackConsumer() {
                @Override
                public Object invoke(Object placementScope) {
                    DensityMeasureScope target = (DensityMeasureScope) placementScope;
                    boolean rtl = target.getLayoutDirection() == Direction.Rtl;
                    // Sizes are packed with width in the high 32 bits and height in the low; the
                    // offset comes back packed the same way, x high and y low.
                    long space = ((long) boxWidth << 32) | (boxHeight & 0xFFFFFFFFL);
                    for (LayoutResult placeable : placeables) {
                        long size = ((long) placeable.getWidth() << 32) | (placeable.getHeight() & 0xFFFFFFFFL);
                        // An alignment that is not an Align2D places every child at offset zero.
                        long offset = boxAlignment instanceof Align2D ? ((Align2D) boxAlignment).align(size, space, rtl) : 0L;
                        DensityMeasureScope.placeAt(target, placeable, (int) (offset >> 32), (int) offset);
                    }
                    return Unit.INSTANCE;
                }
            });
        }
    }
}
