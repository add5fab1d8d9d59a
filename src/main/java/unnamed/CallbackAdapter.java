package unnamed;

/** Hands the events it receives on to a callback, on behalf of a registry. */
public final class CallbackAdapter extends Callback {
    public final CallbackRegistry registry;
    public final Callback callback;

    public CallbackAdapter(CallbackRegistry registry, Callback callback) {
        this.registry = registry;
        this.callback = callback;
    }

    @Override
    public void dispatch(CallbackEvent e) {
        callback.dispatch(e);
    }
}
