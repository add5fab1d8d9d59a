/*
 * Forwards to VelocityTracking. A tracker that is not a PointerVelocityTracker throws
 * ClassCastException at the cast.
 */
package unnamed;

/** Feeding pointer positions to a velocity tracker, under the name drag lambdas call. */
public final class VelocityUtils {
    private VelocityUtils() {
    }

    public static void addPosition(MotionTracker tracker, PointerChange change, long offset) {
        VelocityTracking.addPointerInput((PointerVelocityTracker) tracker, change, offset);
    }
}
