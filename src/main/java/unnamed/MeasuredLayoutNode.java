/*
 * Layout modifier node that measures its single child with the incoming constraints and reports
 * the child's size unchanged. Placement is deferred to a SwitchTask of variant 21 that holds this
 * node and the measured result. Every intrinsic size query is delegated to CollectionsUtil with
 * this node, and isClipped always returns false.
 */
package unnamed;

public final class MeasuredLayoutNode extends ModifierNodeBase implements MeasuringModifier {
    public CallbackConsumer contentRoot;
    public boolean isAttached;
    /** The offset to place the child at, from the density scope (a PackedOffset). */
    public CallbackConsumer offsetProvider;
    /** Whether the offset mirrors in right-to-left layouts. */
    public boolean rtlAware;

    @Override
    public final int readFirst(IntrinsicDensity density, ChildMeasurable scope, int size) {
        return CollectionsUtil.firstIntrinsic(this, density, scope, size);
    }

    @Override
    public final int readSecond(IntrinsicDensity density, ChildMeasurable scope, int size) {
        return CollectionsUtil.secondIntrinsic(this, density, scope, size);
    }

    @Override
    public final int readFourth(IntrinsicDensity density, ChildMeasurable scope, int size) {
        return CollectionsUtil.fourthIntrinsic(this, density, scope, size);
    }

    @Override
    public final int readThird(IntrinsicDensity density, ChildMeasurable scope, int size) {
        return CollectionsUtil.thirdIntrinsic(this, density, scope, size);
    }

    @Override
    public final MeasureOutcome transform(ItemSource itemSource, ChildMeasurable scope, long constraints) {
        // The node's size equals the child's measured size; a child measuring 120 by 40 makes this
        // node 120 by 40.
        LayoutResult layoutResult = scope.measure(constraints);
        int width = layoutResult.width;
        int height = layoutResult.height;
        // The deferred SwitchTask is passed to buildResult together with EmptyValues.NONE.
        SwitchTask task = new SwitchTask(this, layoutResult, (byte) 21);
        return itemSource.buildResult(width, height, EmptyValues.NONE, task);
    }

    @Override
    public final boolean isClipped() {
        return false;
    }
}
