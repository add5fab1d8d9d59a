package unnamed;

/** A cancellable continuation waiting to be resumed (kotlinx's CancellableContinuation). */
public interface PendingContinuation extends kotlinx.coroutines.CancellableContinuation<Object> {
}
