package unnamed;

import kotlinx.coroutines.CancellableContinuation;

/**
 * The notice a Notifier shows now (material3's SnackbarData): its visuals and the suspended
 * Notifier.updateState call, which the notice resumes with its result when it is dismissed.
 */
public final class NoticeData {
    public final ByteArrayHolder visuals;
    public final CancellableContinuation<Object> continuation;

    public NoticeData(ByteArrayHolder visuals, CancellableContinuation<Object> continuation) {
        this.visuals = visuals;
        this.continuation = continuation;
    }
}
