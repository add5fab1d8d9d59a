/*
 * Draw callback that strokes a horizontal line scale dp thick at a y equal to half the stroke
 * width, running from x 0 to the full drawing width. The stored offset is passed through to
 * drawLine.
 */
package unnamed;

public final class ScaleOffsetAction implements CallbackConsumer {
    public final float scale;
    public final long offset;

    public ScaleOffsetAction(float scale, long offset) {
        this.scale = scale;
        this.offset = offset;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawingScope $this$drawBehind = (DrawingScope)obj;
        float scale = this.scale;
        // Stroke width in px: scale 2 at density 3 gives 6, which puts the line at y 3.
        float width = $this$drawBehind.dpToPx(scale);
        // packed (x, y) offsets: x in the high 32 bits, y in the low 32 bits
        long start = Float.floatToRawIntBits($this$drawBehind.dpToPx(scale) / 2.0f) & 0xffffffffL;
        // The end x comes from the high 32 bits of the drawing size, which hold the width.
        float endX = Float.intBitsToFloat((int) ($this$drawBehind.getSize() >> 32));
        float endY = $this$drawBehind.dpToPx(scale) / 2.0f;
        long end = (long) Float.floatToRawIntBits(endX) << 32 | Float.floatToRawIntBits(endY) & 0xffffffffL;
        ClientIdProvider.drawLine($this$drawBehind, this.offset, start, end, width, 0, 496);
        return Unit.INSTANCE;
    }
}
