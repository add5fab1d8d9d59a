/*
 * Draws two line segments on a canvas scope and then passes the scope to the next step. The start
 * fraction is the offset divided by the width in pixels. When reversed and the scope is no taller
 * than it is wide, the height in pixels is first added to the offset. The segment length is read
 * from lengthProvider on every draw.
 */
package unnamed;

public final class LinePatternDrawer implements CallbackConsumer
{
    public final boolean reversed;
    public final float offset;
    public final Action lengthProvider;
    public final long dashLength;
    public final long gapLength;
    public final CallbackConsumer nextStep;

    public LinePatternDrawer(final int reversedFlag, final float offset, final Action lengthProvider,
                             final long dashLength, final long gapLength, final CallbackConsumer nextStep) {
        this.reversed = (reversedFlag != 0);
        this.offset = offset;
        this.lengthProvider = lengthProvider;
        this.dashLength = dashLength;
        this.gapLength = gapLength;
        this.nextStep = nextStep;
    }

    @Override
    public final Object draw(Object type) {
        CanvasScope scope = (CanvasScope) type;
        // the packed size holds the width in the high and the height in the low 32 bits
        float height = Float.intBitsToFloat((int) (scope.getPackedSize() & 4294967295L));
        // The flag is passed on as an int to both drawSegment calls.
        int reversedFlag = this.reversed ? 1 : 0;
        // For example, with offset 10, width 200 px and no shift, start = 10 / 200 = 0.05.
        float start = (reversedFlag != 0
                && !(Float.intBitsToFloat((int) (scope.getPackedSize() & 4294967295L)) > Float.intBitsToFloat((int) (scope.getPackedSize() >> 32)))
                ? this.offset + scope.toPx(height) : this.offset)
                / scope.toPx(Float.intBitsToFloat((int) (scope.getPackedSize() >> 32)));
        float length = ((Number) lengthProvider.run()).floatValue();
        // end = min(length, start) + length. With length 0.3 and start 0.5 this gives 0.6, so the
        // segment from 0.6 to 1.0 is drawn. With start 0.8 and length 0.6 it gives 1.2, and that
        // segment is skipped.
        float end = Math.min(length, start) + length;
        if (end <= 1.0f) {
            LineSegments.drawSegment(scope, end, 1.0f, dashLength, height, reversedFlag);
        }
        // The segment from 0 to length, drawn with gapLength, is drawn on every call.
        LineSegments.drawSegment(scope, 0.0f, length, gapLength, height, reversedFlag);
        // nextStep runs only after both segments have been drawn.
        nextStep.draw(scope);
        return UnitValue.INSTANCE;
    }
}
