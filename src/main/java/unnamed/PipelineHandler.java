/*
 * Ends a client's connection at most once. The first call clears the connection and completes the
 * flow; any later call finds null and fails the flow instead.
 */
package unnamed;

/**
 * The handler in a connection's pipeline (named "disconnect") that ends the client's connection:
 * a disconnect drops the connection from the client and completes the flow.
 */
public final class PipelineHandler {
    public final ClientHolder client;

    public PipelineHandler(ClientHolder client) {
        this.client = client;
    }

    /** Ends the connection with message; without a connection the flow fails with a closed error. */
    public void disconnect(Object message, CallbackWrapper flow) {
        if (client.connection == null) {
            flow.onError(HandleFailure.closedError());
            return;
        }
        // Cleared before completing, so a completion callback that disconnects again gets the
        // closed error.
        client.connection = null;
        flow.onComplete();
    }
}
