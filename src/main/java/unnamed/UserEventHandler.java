package unnamed;

/**
 * Inbound handler that passes the first {@link TriggerEvent} seen after being added to
 * {@link #onUserEvent}; every user event is still forwarded down the chain.
 */
public abstract class UserEventHandler extends ForwardingInboundHandler {
    public HandlerContext ctx;

    /**
     * Called once when a {@link TriggerEvent} user event was triggered.
     */
    public void onUserEvent(HandlerContext ctx, TriggerEvent evt) {
    }

    @Override
    public void handlerAdded(HandlerContext ctx) {
        this.ctx = ctx;
    }

    /**
     * Holds its own ctx, so one instance cannot serve more than one pipeline.
     */
    @Override
    public boolean isSharable() {
        // we cannot be shared
        return false;
    }

    /**
     * Final so subclasses cannot skip the forwarding below.
     */
    @Override
    public final void userEventTriggered(HandlerContext ctx, Object evt) {
        // Clearing ctx before the callback makes onUserEvent fire at most once per handlerAdded,
        // even if the callback raises another trigger event.
        if (evt instanceof TriggerEvent) {
            final HandlerContext ch = this.ctx;
            if (ch != null) {
                this.ctx = null;
                onUserEvent(ctx, (TriggerEvent) evt);
            }
        }
        // always forward the event
        ctx.fireUserEventTriggered(evt);
    }
}
