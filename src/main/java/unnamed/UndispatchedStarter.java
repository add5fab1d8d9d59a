/*
 * startUndispatched adapts the block to Kotlin's two-argument function type and hands it, with
 * coroutine and receiver, to the library's startUndispatchedOrReturn.
 */
package unnamed;

/** Starting a scoped coroutine's block in place (kotlinx's startUndispatchedOrReturn). */
public final class UndispatchedStarter {
    private UndispatchedStarter() {
    }

    /**
     * Runs block with receiver on the current thread until it first suspends. Returns its result
     * (a failure is thrown), or COROUTINE_SUSPENDED when coroutine will resume the caller later.
     */
    public static Object startUndispatched(ScopeCoroutine coroutine, Object receiver, BiCallback block) {
        return kotlinx.coroutines.intrinsics.UndispatchedKt.startUndispatchedOrReturn(coroutine, receiver, asFunction(block));
    }

    // block as Kotlin's suspend-function type (the tree's Function2 already is one).
    @SuppressWarnings("unchecked")
    static kotlin.jvm.functions.Function2<Object, Object, Object> asFunction(BiCallback block) {
        if (block instanceof kotlin.jvm.functions.Function2) {
            return (kotlin.jvm.functions.Function2<Object, Object, Object>) block;
        }
        // Any other block is wrapped in a new method-reference adapter that forwards each call to
        // BiCallback.invoke.
        return block::invoke;
    }
}
