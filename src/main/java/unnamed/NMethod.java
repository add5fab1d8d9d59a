/*
 * Static pass-throughs: launch goes to ObjectUtils.launch and createSpring goes to
 * Equality.spring, with all arguments unchanged.
 */
package unnamed;

/** Coroutine builders under the name some effects call them by. */
public final class NMethod {
    private NMethod() {
    }

    public static StandaloneCoroutine launch(CoroutineScope scope, kotlin.coroutines.CoroutineContext context, BiCallback block, int flags) {
        return ObjectUtils.launch(scope, context, block, flags);
    }

    /** spring(dampingRatio, stiffness, visibilityThreshold); mask bits 1, 2, 4 take the defaults (see Equality.spring). */
    public static SpringConfig createSpring(float dampingRatio, float stiffness, Object visibilityThreshold, int mask) {
        // The mask is handed on as is, so which arguments are replaced by defaults is decided in
        // Equality.spring alone.
        return Equality.spring(dampingRatio, stiffness, visibilityThreshold, mask);
    }
}
