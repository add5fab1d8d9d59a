/*
 * Static helpers that mostly pass straight through to MathUtils, Results, the inherited
 * materialize or kotlinx withContext; only copyVector and roundToLong do work of their own.
 */
package unnamed;

/** Composer.materialize under the names its callers use (see ModifierUtils), and roundToInt and roundToLong. */
public final class Closeables extends ModifierUtils {
    private Closeables() {
    }

    /** A copy of an animation vector (AnimationVector's copy). */
    public static NativeVector copyVector(NativeVector vector) {
        // newVector gives a vector whose size bounds the loop, and each component is copied into
        // it by index.
        NativeVector copy = vector.newVector();
        for (int i = 0; i < copy.size(); i++) {
            copy.set(i, vector.get(i));
        }
        return copy;
    }

    public static ComposeModifier materializeModifier(ComposeContext composer, ModifierBase modifier) {
        // Both names call the same inherited materialize with their arguments unchanged.
        return materialize(composer, modifier);
    }

    public static ComposeModifier resolveModifier(ComposeContext composer, ModifierBase modifier) {
        return materialize(composer, modifier);
    }

    /** Kotlin's Float.roundToInt (see MathUtils). */
    public static int roundToInt(float value) {
        return MathUtils.roundToInt(value);
    }

    /** Kotlin's Double.roundToLong: rounds half up; NaN cannot be rounded. */
    public static long roundToLong(double value) {
        if (Double.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        // Math.round adds 0.5 and floors: 2.5 gives 3, -2.5 gives -2, and infinities clamp to
        // Long's range.
        return Math.round(value);
    }

    /** Throws the failure a frame was resumed with, if it was one (Kotlin's throwOnFailure). */
    public static void throwIfFailed(Object result) {
        Results.throwOnFailure(result);
    }

    /** Runs runner (a suspending block taking the coroutine scope) in context joined onto the caller's (withContext). */
    @SuppressWarnings("unchecked")
    public static Object runInContext(Object runner, kotlin.coroutines.CoroutineContext context, boolean merge,
            kotlin.coroutines.Continuation<?> continuation) {
        // SuspendBlocks.of turns runner into the scope-taking Function2 that withContext runs in
        // context, returning its result or the suspension marker.
        return kotlinx.coroutines.BuildersKt.withContext(context,
                (kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super Object>, Object>) (Object) SuspendBlocks.of(runner),
                (kotlin.coroutines.Continuation<Object>) continuation);
    }
}
