/*
 * Holds a handler, message and flow so the disconnect can run later on another thread.
 */
package unnamed;

/** Runs a disconnect (kind 2) on the client's executor: the handler ends the connection and tells the flow. */
public final class SubscribeTask implements Runnable {
    public final PipelineHandler handler;
    public final Object message;
    public final CallbackWrapper flow;
    public final byte kind;

    public SubscribeTask(PipelineHandler handler, Object message, CallbackWrapper flow, byte kind) {
        this.handler = handler;
        this.message = message;
        this.flow = flow;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Every run makes the same call, so running the task twice calls disconnect twice.
        handler.disconnect(message, flow);
    }
}
