/*
 * Builds cubic Bezier easings as lambdas with control points (a, b) and (c, d) and fixed ends at
 * (0, 0) and (1, 1).
 */
package unnamed;

/** The standard easing, FastOutSlowIn: cubic Bezier (0.4, 0.0, 0.2, 1.0). */
public final class EasingCurves {
    public static final EasingSupport DEFAULT = cubic(0.4f, 0.0f, 0.2f, 1.0f);

    private EasingCurves() {
    }

    static EasingSupport cubic(float a, float b, float c, float d) {
        return fraction -> {
            // Inputs at or beyond the ends are returned unchanged, so 0 gives 0, 1 gives 1, and
            // out-of-range values pass through.
            if (fraction <= 0f || fraction >= 1f) {
                return fraction;
            }
            // Bisection on x(t), then y(t).
            float lo = 0f;
            float hi = 1f;
            float t = fraction;
            // Thirty halvings narrow t to within 2^-30 of the point where x(t) equals fraction.
            for (int i = 0; i < 30; i++) {
                t = (lo + hi) / 2f;
                float x = bezier(a, c, t);
                if (x < fraction) {
                    lo = t;
                } else {
                    hi = t;
                }
            }
            return bezier(b, d, t);
        };
    }

    private static float bezier(float p1, float p2, float t) {
        float u = 1f - t;
        // Example: at t 0.5 with p1 0.4 and p2 0.2 this gives 0.15 + 0.075 + 0.125 = 0.35.
        return 3f * u * u * t * p1 + 3f * u * t * t * p2 + t * t * t;
    }
}
