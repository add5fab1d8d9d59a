/*
 * A static helper that adds an offset to a pointer position and records the sum.
 */
package unnamed;

import android.os.SystemClock;

/** Feeds pointer changes to a PointerVelocityTracker (Compose's addPointerInputChange). */
public final class VelocityTracking {
    private VelocityTracking() {
    }

    /** Adds the change's position, shifted by offset (both packed as an Offset), at the current time. */
    public static void addPointerInput(PointerVelocityTracker tracker, PointerChange change, long offset) {
        // Both longs hold x in the high 32 bits and y in the low. A position (10, 20) with offset
        // (5, -3) records (15, 17).
        float x = Float.intBitsToFloat((int) (change.position >> 32)) + Float.intBitsToFloat((int) (offset >> 32));
        float y = Float.intBitsToFloat((int) change.position) + Float.intBitsToFloat((int) offset);
        tracker.addPosition(SystemClock.uptimeMillis(), OffsetPacking.pack(x, y));
    }
}
