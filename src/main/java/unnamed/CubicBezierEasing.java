/*
 * Eases a fraction with one cubic per axis whose ends are fixed at 0 and 1. transform searches for
 * the parameter t whose x equals the input, then evaluates y at that t.
 */
package unnamed;

/**
 * A cubic Bézier easing curve from (0, 0) to (1, 1) through the control points (a, b) and
 * (c, d): transform(fraction) solves the curve's x for fraction and returns its y.
 */
public final class CubicBezierEasing {
    public final float a;
    public final float b;
    public final float c;
    public final float d;

    public CubicBezierEasing(float a, float b, float c, float d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    /**
     * Bernstein form with P0 = 0 and P3 = 1, so t = 0 gives 0 and t = 1 gives 1.
     */
    private static float bezier(float p1, float p2, float t) {
        float u = 1.0F - t;
        return 3.0F * p1 * u * u * t + 3.0F * p2 * u * t * t + t * t * t;
    }

    public float transform(float fraction) {
        // Values at or past the ends pass through unchanged; 0 gives 0 and 1.2 gives 1.2.
        if (fraction <= 0.0F || fraction >= 1.0F) {
            return fraction;
        }
        float low = 0.0F;
        float high = 1.0F;
        float t = fraction;
        // Bisection on t, starting at fraction and stopping within 1e-5 or after 32 halvings. It
        // relies on x growing with t, as it does when a and c lie in 0 to 1. With (0, 0, 1, 1) and
        // fraction 0.5, x(0.5) is already 0.5, so the result is y(0.5) = 0.5.
        for (int i = 0; i < 32; i++) {
            float x = bezier(a, c, t);
            if (Math.abs(x - fraction) < 1.0E-5F) {
                break;
            }
            if (x < fraction) {
                low = t;
            } else {
                high = t;
            }
            t = (low + high) / 2.0F;
        }
        return bezier(b, d, t);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CubicBezierEasing e && a == e.a && b == e.b && c == e.c && d == e.d;
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(a) * 31 + Float.hashCode(b)) * 31 + Float.hashCode(c)) * 31 + Float.hashCode(d);
    }
}
