/*
 * Two shapes share this class: a registry-bound forwarder of events, or a BiConsumer over a
 * function. Each constructor sets the other shape's fields to null.
 */
package unnamed;

/**
 * Hands the events it receives on to a callback, on behalf of a registry. Built from a two-argument
 * function (kind 9), it is a future's completion callback that hands (result, failure) to it.
 */
public final class CallbackAdapter extends Callback implements java.util.function.BiConsumer<Object, Throwable> {
    public final CallbackRegistry registry;
    public final Callback callback;
    public final Function2 function;
    public final byte kind;

    public CallbackAdapter(Function2 function, byte kind) {
        this.registry = null;
        this.callback = null;
        this.function = function;
        this.kind = kind;
    }

    @Override
    public void accept(Object result, Throwable failure) {
        // Works only on the function form; on the registry form function is null.
        function.invoke(result, failure);
    }

    public CallbackAdapter(CallbackRegistry registry, Callback callback) {
        this.registry = registry;
        this.callback = callback;
        this.function = null;
        // Kind 0 marks the registry form.
        this.kind = 0;
    }

    @Override
    public void dispatch(CallbackEvent e) {
        // Works only on the registry form; on the function form callback is null.
        callback.dispatch(e);
    }
}
