/*
 * Passes each received node event to the callback held by the delegate.
 */
package unnamed;

public final class EventForwardingView extends ModifierNodeBase implements EventReceiver {
    public EventCallbackHolder delegate;

    @Override
    public final void onEvent(NodeEvent event) {
        this.delegate.callback.handle(event);
    }
}
