/*
 * Runs as a three-argument function whose scope, child and Constraints wrapper arrive as Objects
 * and are cast. The padding is converted from 10 dp to pixels on every call, so it follows the
 * scope's density. The placement block captures the measured child, the padding and the axis.
 */
package unnamed;

/**
 * The measure blocks (Modifier.layout) of the progress indicators' semantics bounds: the child is
 * measured 10 dp larger on each side of one axis and the layout reports it that much smaller
 * again, so the semantics bounds grow while the visible size stays (negative padding). Kind 0
 * widens horizontally, kind 1 vertically.
 */
public final class MeasureLambda implements Function3 {
    public final byte kind;

    public MeasureLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scopeArg, Object measurableArg, Object constraintsArg) {
        MeasureScope scope = (MeasureScope) scopeArg;
        ChildMeasurable measurable = (ChildMeasurable) measurableArg;
        long constraints = ((Constraints) constraintsArg).packed;
        // At density 2 the padding is 20 px, so the constraints are widened by 40 px on the chosen
        // axis.
        int padding = scope.roundToPx(10.0f);
        boolean horizontal = kind == 0;
        LayoutResult placeable = measurable.measure(horizontal
                ? ConstraintsKt.offset(padding * 2, 0, constraints)
                : ConstraintsKt.offset(0, padding * 2, constraints));
        // With kind 0, a child measured 140 px wide reports 100 px; the other axis keeps the
        // child's own size.
        int width = horizontal ? placeable.getWidth() - padding * 2 : placeable.getWidth();
        int height = horizontal ? placeable.getHeight() : placeable.getHeight() - padding * 2;
        return scope.layout(width, height, Alignment.EMPTY, new CallbackConsumer() {
            @Override
            public Object invoke(Object placementScope) {
                DensityMeasureScope target = (DensityMeasureScope) placementScope;
                if (horizontal) {
                    // Placing the child at minus the padding centres it over the reported box, so
                    // in the example it overhangs 20 px on each side.
                    DensityMeasureScope.placeAt(target, placeable, -padding, 0);
                } else {
                    DensityMeasureScope.placeAt(target, placeable, 0, -padding);
                }
                return Unit.INSTANCE;
            }
        });
    }
}
