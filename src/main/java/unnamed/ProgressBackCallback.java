/*
 * Adapts a back-press callback to three handlers held in public, reassignable fields. Each event
 * reads its field at call time, so a handler swapped in later takes effect on the next event.
 */
package unnamed;

/**
 * The callback of a predictive back handler: the gesture's progress events go to onProgress,
 * the completed back press runs onBack and a cancelled gesture runs onCancel.
 */
public class ProgressBackCallback extends BackPressCallback {
    public CallbackConsumer onProgress;
    public Action onBack;
    public Action onCancel;

    public ProgressBackCallback(boolean enabled, CallbackConsumer onProgress, Action onBack, Action onCancel) {
        super(enabled);
        this.onProgress = onProgress;
        this.onBack = onBack;
        this.onCancel = onCancel;
    }

    /**
     * Pointer events and progress events both go to the same consumer, so onProgress cannot tell
     * which method delivered an event.
     */
    @Override
    public void onPointerEvent(BackEventData event) {
        onProgress.emit(event);
    }

    @Override
    public void onProgress(BackEventData event) {
        onProgress.emit(event);
    }

    @Override
    public void run() {
        onBack.invoke();
    }

    @Override
    public void cancel() {
        onCancel.invoke();
    }
}
