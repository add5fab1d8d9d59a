/*
 * For kind 0, invoke passes a result to whatever callback value holds at that moment. clearPending
 * nulls value when it is a MutableValueHolder. Any kind other than 0 throws from invoke, and this
 * class never reads or writes action itself.
 */
package unnamed;

/**
 * One small callback class whose meaning depends on kind; value is what the callback was built
 * around. Kind 0 is an activity-result callback: the result goes to the callback that the value
 * (a state holder) currently holds, so a recomposed caller's latest callback receives it. Kind 8
 * is the cosmetic-rules message listener built around its CosmeticRulesInjector. The permission
 * flows pass the host of a pending web permission prompt: its value is the state that shows the
 * prompt, cleared once the request is answered.
 */
public final class WebViewHost implements CallbackConsumer {
    public final byte kind;
    public final Object value;
    /** The work a posted ActionRunnable runs for this host. */
    public Object action;

    public WebViewHost(Object value, byte kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object result) {
        if (kind == 0) {
            // The callback is read at call time, not at construction, so replacing the holder's
            // content redirects later results.
            return ((CallbackConsumer) ((ValueHolder) value).getValue()).invoke(result);
        }
        throw new IllegalStateException("WebViewHost kind " + kind + " is not a result callback");
    }

    /** Clears the pending prompt this host shows, when its value is a settable state. */
    public void clearPending() {
        if (value instanceof MutableValueHolder) {
            ((MutableValueHolder) value).setValue(null);
        }
    }
}
