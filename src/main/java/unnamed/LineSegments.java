/*
 * Draws one straight segment of a linear progress bar at mid-height, turning fractions of the
 * canvas width into packed start and end offsets for the line call.
 */
package unnamed;

/** A linear progress indicator's segments: a line across the middle of the bar from one fraction of its width to another. */
public final class LineSegments {
    private LineSegments() {
    }

    public static void drawSegment(CanvasScope scope, float startFraction, float endFraction, long color, float strokeWidth, int cap) {
        long size = scope.getPackedSize();
        // The packed size holds the width's bits in the high 32 and the height's bits in the low
        // 32.
        float width = Float.intBitsToFloat((int) (size >> 32));
        float y = Float.intBitsToFloat((int) size) / 2f;
        // Each offset packs x high and y low; with width 200, fractions 0.25 to 0.5 draw from x 50
        // to x 100.
        long start = ((long) Float.floatToRawIntBits(startFraction * width) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
        long end = ((long) Float.floatToRawIntBits(endFraction * width) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
        ClientIdProvider.drawLine(scope, color, start, end, strokeWidth, cap, 0);
    }
}
