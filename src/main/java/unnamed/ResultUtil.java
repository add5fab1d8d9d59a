/*
 * Forwards the result check to Results, so callers using this class name get the same failure
 * handling.
 */
package unnamed;

/** Result checks under the name the Kotlin frames call them by. */
public final class ResultUtil {
    private ResultUtil() {
    }

    /** Throws the failure a frame was resumed with, if it was one (Kotlin's throwOnFailure). */
    public static void throwOnFailure(Object result) {
        Results.throwOnFailure(result);
    }
}
