/*
 * Maps a value through a piecewise-linear table, and back again. convert looks the value up in
 * fromSp to get a value from toDp, and inverse swaps the two arrays. lookup works on the magnitude
 * and reapplies the sign at the end. It interpolates inside the segment that contains the value,
 * runs from 0 to the first point below the table, and extends the last segment past its end.
 */
package unnamed;

/**
 * A non-linear font scale: sp sizes in fromSp map to dp sizes in toDp, linear between the points
 * and past the last one along the last segment's slope (as Android's FontScaleConverterTable).
 */
public final class ScaleCurve {
    final float[] fromSp;
    final float[] toDp;

    public ScaleCurve(float[] fromSp, float[] toDp) {
        this.fromSp = fromSp;
        this.toDp = toDp;
    }

    /** sp to dp. */
    public float convert(float sp) {
        return lookup(sp, fromSp, toDp);
    }

    /** dp back to sp. */
    public float inverse(float dp) {
        return lookup(dp, toDp, fromSp);
    }

    private static float lookup(float value, float[] from, float[] to) {
        float abs = Math.abs(value);
        float sign = Math.signum(value);
        // Both arrays must be ascending, of equal length, and hold at least two points.
        int last = from.length - 1;
        float start;
        float end;
        float startOut;
        float endOut;
        // At or beyond the last point, the last segment is extended. With 30→30 and 100→100, a
        // value of 200 gets fraction 170/70 and maps to 200.
        if (abs >= from[last]) {
            start = from[last - 1];
            end = from[last];
            startOut = to[last - 1];
            endOut = to[last];
        } else {
            int i = 0;
            while (i < last && abs >= from[i + 1]) {
                i++;
            }
            // Below the first point, the segment runs from 0 to that point. With 8→12, a value of
            // 4 gives 6.
            if (abs < from[0]) {
                start = 0;
                end = from[0];
                startOut = 0;
                endOut = to[0];
            } else {
                // Between points, for example 14→22 and 18→24, a value of 16 has fraction 0.5 and
                // gives 23.
                start = from[i];
                end = from[i + 1];
                startOut = to[i];
                endOut = to[i + 1];
            }
        }
        // A segment with equal endpoints would divide by zero, so it returns the segment's start
        // output instead.
        float fraction = end == start ? 0 : (abs - start) / (end - start);
        // The sign is applied last, so -16 is looked up as 16 and comes back as -23.
        return sign * (startOut + (endOut - startOut) * fraction);
    }
}
