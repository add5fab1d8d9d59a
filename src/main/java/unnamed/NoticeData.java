/*
 * Holds the notice on show and the continuation its show call waits on. Ending the notice either
 * way resumes that continuation once. The result tells the caller how the notice ended.
 */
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

    /** The visuals under the name the notice's timeout reads them by. */
    public ByteArrayHolder getContent() {
        return visuals;
    }

    /** Dismisses the notice: the waiting show call returns DISMISSED (once; later calls do nothing). */
    public void finish() {
        // The isActive check lets the first of finish or performAction win. Resuming a
        // continuation twice would throw, and a cancelled one is skipped.
        if (continuation.isActive()) {
            continuation.resumeWith(NoticeResult.DISMISSED);
        }
    }

    /** The user took the notice's action: the waiting show call returns ACTION_PERFORMED. */
    public void performAction() {
        // Guarded the same way, so a performAction after finish has no effect.
        if (continuation.isActive()) {
            continuation.resumeWith(NoticeResult.ACTION_PERFORMED);
        }
    }
}
