package unnamed;

/**
 * Static helpers the flattened code reaches under this name (ComposeUtils.kt's functions are
 * ComposeUtilsKt). Result part: rethrowing a failed result.
 */
public final class ComposeUtils {
    private ComposeUtils() {
    }

    public static void throwOnFailure(Object result) {
        Results.throwOnFailure(result);
    }

    public static void throwIfFailed(Object result) {
        Results.throwOnFailure(result);
    }
}
