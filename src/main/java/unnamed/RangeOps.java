/*
 * Float coerceIn that forwards its arguments directly to MathUtils.coerceIn.
 */
package unnamed;

/** Kotlin's range helpers (coerceIn). */
public final class RangeOps {
    private RangeOps() {
    }

    public static float coerceIn(float value, float min, float max) {
        return MathUtils.coerceIn(value, min, max);
    }
}
