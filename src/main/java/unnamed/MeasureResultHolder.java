/*
 * A measure result built from a fixed width, height, alignment-line map and two placement
 * callbacks. getPlacements returns the placement block as is. placeChildren runs the children
 * block against the owning node's placement scope.
 */
package unnamed;

import java.util.Map;

public final class MeasureResultHolder implements MeasureResult {
    public final int $width;
    public final int $height;
    public final Map $alignmentLines;
    public final CallbackConsumer $placementBlock;
    public final CallbackConsumer $placeChildrenBlock;
    public final MeasuringNode this$0;

    public MeasureResultHolder(int width, int height, Map alignmentLines, CallbackConsumer placementBlock, CallbackConsumer placeChildrenBlock, MeasuringNode node) {
        this.$width = width;
        this.$height = height;
        this.$alignmentLines = alignmentLines;
        this.$placementBlock = placementBlock;
        this.$placeChildrenBlock = placeChildrenBlock;
        this.this$0 = node;
    }

    @Override
    public final Map getAlignmentLines() {
        return this.$alignmentLines;
    }

    @Override
    public final void placeChildren() {
        // The scope is read from the node on each call rather than captured at construction, so
        // the block sees the node's scope as it is at placement time.
        NodePlacementScope scope = this.this$0.placementScope;
        this.$placeChildrenBlock.invoke(scope);
    }

    @Override
    public final CallbackConsumer getPlacements() {
        return this.$placementBlock;
    }

    @Override
    public final int getHeight() {
        return this.$height;
    }

    @Override
    public final int getWidth() {
        return this.$width;
    }
}
