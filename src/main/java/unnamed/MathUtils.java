/*
 * Float rounding and clamping that keep Kotlin's rules and error messages.
 */
package unnamed;

/** Kotlin's math helpers (kotlin.math.roundToInt, ranges' coerceIn). */
public final class MathUtils {
    private MathUtils() {
    }

    /** Rounds half up to the nearest int; NaN throws, as Kotlin's roundToInt does. */
    public static int roundToInt(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        // Math.round rounds half toward positive infinity, so 2.5 gives 3 and -2.5 gives -2;
        // values beyond the int range saturate at its limits.
        return Math.round(value);
    }

    public static float coerceIn(float value, float min, float max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        }
        // coerceIn(5, 0, 3) gives 3 and coerceIn(-1, 0, 3) gives 0; a NaN value fails the first
        // comparison, and Math.min then returns NaN.
        return value < min ? min : Math.min(value, max);
    }
}
