/*
 * Computes a fling's distance and duration from its velocity with the spline model, scaled by the
 * density of the CallbackRequest. Both results start from the same log term, deceleration, and
 * differ only in the exponent applied to it. The sign of the distance follows the sign of the
 * velocity, and the duration uses only its magnitude.
 */
package unnamed;

/**
 * Compose's spline-based fling decay (FlingCalculator, Android's Scroller spline): how far a fling
 * at a velocity (px per second) goes and how long it takes, for the density it is computed for.
 */
public final class SplineDecay {
    private static final double DECELERATION_RATE = Math.log(0.78) / Math.log(0.9);
    private static final float INFLEXION = 0.35f;
    // ViewConfiguration.getScrollFriction()
    private static final float FRICTION = 0.015f;
    private static final float GRAVITY_EARTH = 9.80665f;
    private static final float INCHES_PER_METER = 39.37f;

    public final CallbackRequest density;

    public SplineDecay(CallbackRequest density) {
        this.density = density;
    }

    private float physicalCoefficient() {
        // Reads density on every call, so a density that changes later is picked up by later
        // results.
        return GRAVITY_EARTH * INCHES_PER_METER * density.density() * 160f * 0.84f;
    }

    private double deceleration(float velocity) {
        // Uses the speed's magnitude, so opposite velocities give the same term. A zero velocity
        // gives log(0), negative infinity.
        return Math.log(INFLEXION * Math.abs(velocity) / (FRICTION * physicalCoefficient()));
    }

    /** The signed distance a fling at velocity travels. */
    public float flingDistance(float velocity) {
        double l = deceleration(velocity);
        // The exponent factor is positive, so a larger speed gives a longer distance. Example:
        // velocity 0 makes l negative infinity, so exp gives 0 and the distance is 0.
        double distance = FRICTION * physicalCoefficient() * Math.exp(DECELERATION_RATE / (DECELERATION_RATE - 1.0) * l);
        return (float) distance * Math.signum(velocity);
    }

    public long flingDurationNanos(float velocity) {
        double l = deceleration(velocity);
        // Milliseconds are truncated to a whole long before scaling to nanoseconds. Example:
        // velocity 0 gives exp(negative infinity) = 0, so the duration is 0 ns.
        return (long) (1000.0 * Math.exp(l / (DECELERATION_RATE - 1.0))) * 1_000_000L;
    }
}
