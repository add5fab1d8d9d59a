/*
 * Dispose removes the back callback. kind is stored but does not change what dispose does.
 */
package unnamed;

/** Kinds 5 and 13: on dispose, removes the back callback from its dispatcher. */
public final class CallbackDisposable implements DisposableEffectResult {
    public final TaskBase callback;
    public final byte kind;

    public CallbackDisposable(TaskBase callback, byte kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void dispose() {
        callback.remove();
    }
}
