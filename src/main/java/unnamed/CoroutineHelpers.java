/*
 * Static entry points for compiled suspend code. The suspending ones take the caller's
 * continuation last. Untyped blocks are adapted or cast to Kotlin's Function2 before the kotlinx
 * call.
 */
package unnamed;

/** Coroutine helpers under the name FilterListWorker uses. */
public final class CoroutineHelpers {
    private CoroutineHelpers() {
    }

    /** Suspends for millis milliseconds (kotlinx's delay); see DurationUtils. */
    public static Object delay(long millis, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return a35.u(millis, continuation);
    }

    /** Runs block (a suspending block taking the new scope) in a scope that waits for its children (coroutineScope). */
    @SuppressWarnings("unchecked")
    public static Object runScoped(Object block, kotlin.coroutines.Continuation<?> continuation) {
        // SuspendBlocks.of turns the untyped block into the function coroutineScope needs.
        // coroutineScope answers COROUTINE_SUSPENDED while work remains, or the block's value when
        // everything finished without suspending.
        return kotlinx.coroutines.CoroutineScopeKt.coroutineScope(
                (kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super Object>, Object>) (Object) SuspendBlocks.of(block),
                (kotlin.coroutines.Continuation<Object>) continuation);
    }

    /** Runs block in context and suspends the caller until it is done (kotlinx's withContext). */
    public static Object runWithContext(kotlin.coroutines.CoroutineContext context, Object block, Object continuation) {
        return Helpers.withContext(context, block, continuation);
    }

    /** launch(context, start = UNDISPATCHED, block) in its compiled default form: mask 1 takes no context. */
    @SuppressWarnings("unchecked")
    public static kotlinx.coroutines.Job launchJob(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context, Object block, int mask) {
        // Bit 1 of mask, or a null context, falls back to EmptyCoroutineContext so only the
        // scope's context applies. For example, mask 1 together with a given dispatcher drops the
        // dispatcher.
        kotlin.coroutines.CoroutineContext given = (mask & 1) != 0 || context == null ? kotlin.coroutines.EmptyCoroutineContext.INSTANCE : context;
        // UNDISPATCHED runs block on the calling thread up to its first suspension before launch
        // returns. block must be a Kotlin Function2, or the cast throws.
        return kotlinx.coroutines.BuildersKt.launch(scope, given, kotlinx.coroutines.CoroutineStart.UNDISPATCHED,
                (kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) block);
    }
}
