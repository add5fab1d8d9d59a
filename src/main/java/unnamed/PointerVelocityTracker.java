/*
 * Keeps up to 20 timed positions in a ring buffer, overwriting the oldest. On request it fits a
 * least-squares line through the newest unbroken run of samples, turns the slope from per
 * millisecond into per second, and clamps each axis.
 */
package unnamed;

/**
 * Compose's VelocityTracker: keeps the recent positions of one pointer and estimates its velocity
 * (pixels per second) by a least-squares line through the samples of the last 100 ms.
 */
public final class PointerVelocityTracker implements MotionTracker {
    private static final int HISTORY_SIZE = 20;
    private static final long HORIZON_MILLIS = 100L;
    private static final long ASSUME_STOPPED_MILLIS = 40L;

    private final long[] times = new long[HISTORY_SIZE];
    private final float[] xs = new float[HISTORY_SIZE];
    private final float[] ys = new float[HISTORY_SIZE];
    private int index = -1;
    private int count;

    public void addPosition(long timeMillis, long position) {
        // index starts at -1, so the first sample goes into slot 0; from the 21st sample on, each
        // new one overwrites the oldest.
        index = (index + 1) % HISTORY_SIZE;
        times[index] = timeMillis;
        // position holds x's float bits in its high 32 bits and y's in its low 32.
        xs[index] = Float.intBitsToFloat((int) (position >> 32));
        ys[index] = Float.intBitsToFloat((int) position);
        if (count < HISTORY_SIZE) {
            count++;
        }
    }

    /** The velocity, each axis held within plus or minus the packed maximum. */
    public long calculateVelocity(long maximumVelocity) {
        float maxX = Math.abs(VelocityValue.x(maximumVelocity));
        float maxY = Math.abs(VelocityValue.y(maximumVelocity));
        if (count == 0) {
            return VelocityPacking.pack(0f, 0f);
        }
        long newest = times[index];
        long previous = newest;
        int n = 0;
        double sumT = 0, sumX = 0, sumY = 0, sumTT = 0, sumTX = 0, sumTY = 0;
        for (int i = 0; i < count; i++) {
            int k = (index - i + HISTORY_SIZE) % HISTORY_SIZE;
            long age = newest - times[k];
            // Collection stops at a sample over 100 ms older than the newest, or over 40 ms older
            // than the sample after it, because a gap that long means the pointer paused. If that
            // happens right after the newest sample, n stays 1 and the velocity is 0.
            if (age > HORIZON_MILLIS || previous - times[k] > ASSUME_STOPPED_MILLIS) {
                break;
            }
            previous = times[k];
            // Times are measured from the newest sample, which sits at t = 0, so older samples
            // have negative t.
            double t = -age;
            sumT += t;
            sumX += xs[k];
            sumY += ys[k];
            sumTT += t * t;
            sumTX += t * xs[k];
            sumTY += t * ys[k];
            n++;
        }
        float vx = 0f;
        float vy = 0f;
        double denominator = n * sumTT - sumT * sumT;
        // Example: x is 0 at 0 ms and 10 at 10 ms. That gives n 2, sumT -10, sumX 10, sumTT 100,
        // sumTX 0, and a numerator and denominator of 100 each: a slope of 1 px/ms, returned as
        // 1000 px/s.
        if (n >= 2 && denominator != 0) {
            vx = (float) ((n * sumTX - sumT * sumX) / denominator * 1000.0);
            vy = (float) ((n * sumTY - sumT * sumY) / denominator * 1000.0);
        }
        return VelocityPacking.pack(clamp(vx, maxX), clamp(vy, maxY));
    }

    private static float clamp(float value, float max) {
        return value > max ? max : (value < -max ? -max : value);
    }

    public void resetTracking() {
        // The arrays are left as they are; count 0 makes them ignored, and index -1 starts filling
        // again at slot 0.
        index = -1;
        count = 0;
    }
}
