/*
 * Lets Java code register a completion callback on a kotlinx Job. onCompletion casts the handler
 * to a raw Function1, so the handler must also implement Function1 at runtime.
 */
package unnamed;

/** A job: kotlinx's Job under its Java names (JobHandle, JobElement, Cancellable). */
public interface JobHandle extends Cancellable, kotlinx.coroutines.Job, CancellableJob, JobAlias {
    /** Runs handler with the cause (null when completed normally) once the job completes. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    default kotlinx.coroutines.DisposableHandle onCompletion(CallbackConsumer handler) {
        // Returns kotlinx's DisposableHandle, which unregisters the handler if it is disposed
        // before the job completes.
        return invokeOnCompletion((kotlin.jvm.functions.Function1) handler);
    }
}
