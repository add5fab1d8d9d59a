/*
 * Returns xb2.M's long result for amount and unit unchanged.
 */
package unnamed;

/** Durations as the milliseconds CoroutineHelpers.delay takes (Kotlin's toDuration). */
public final class DurationUtils {
    private DurationUtils() {
    }

    public static long toDuration(int amount, kotlin.time.DurationUnit unit) {
        return xb2.M(amount, unit);
    }
}
