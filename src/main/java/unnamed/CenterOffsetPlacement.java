/*
 * Places one measured child inside its container during the placement pass. The constructor
 * captures the child, its packed content size (width in the high 32 bits, height in the low 32),
 * the container width and height, and the scope that supplies layout direction. invoke later
 * receives the measure scope and computes a packed x/y offset from these values. It then hands the
 * child and offset to DensityMeasureScope.placeAtOffset.
 */
package unnamed;

public final class CenterOffsetPlacement extends ByteCodeEnum implements CallbackConsumer {

    public final long contentSize;

    public final int containerWidth;

    public final int containerHeight;

    public final ItemSource layoutScope;

    public final LayoutResult placeable;

    public CenterOffsetPlacement(CenteredLayoutNode owner, long contentSize, int containerWidth, int containerHeight, ItemSource layoutScope, LayoutResult placeable) {
        super(1);
        this.contentSize = contentSize;
        this.containerWidth = containerWidth;
        this.containerHeight = containerHeight;
        this.layoutScope = layoutScope;
        this.placeable = placeable;
    }

    // Places the content in the top start corner, taking the layout direction into account.
    @Override
    public final Object invoke(Object obj) {
        DensityMeasureScope measureScope = (DensityMeasureScope) obj;
        // Packs the container size the same way as contentSize, so both can be unpacked with the
        // same shifts and masks below.
        long containerSize = ((long) this.containerWidth) << 32 | (this.containerHeight & 4294967295L);
        Direction layoutDirection = this.layoutScope.getLayoutDirection();
        long size = this.contentSize;
        float f = (((int) (containerSize >> 32)) - ((int) (size >> 32))) / 2.0f;
        float halfHeight = (((int) (4294967295L & containerSize)) - ((int) (4294967295L & size))) / 2.0f;
        // f2 is -1 for Ltr and +1 otherwise, so (f2 + 1) is 0 or 2 and x becomes either 0 or the
        // full free width.
        float f2 = layoutDirection == Direction.Ltr ? -1.0f : -1.0f * -1.0f;
        float f3 = (1.0f + -1.0f) * halfHeight;
        // Worked example: container 100x50, content 40x20 gives f = 30. Ltr gives x = round(0 *
        // 30) = 0, otherwise x = round(2 * 30) = 60. y is always 0.
        long j3 = (((long) Math.round((f2 + 1.0f) * f)) << 32) | (((long) Math.round(f3)) & 4294967295L);
        DensityMeasureScope.placeAtOffset(measureScope, this.placeable, j3);
        return Unit.INSTANCE;
    }
}
