/*
 * Passes responses to the single callback given at construction. Both deliver and complete hand
 * the response straight to that callback, and the callback's return value is discarded.
 */
package unnamed;

/**
 * Where the answers to a pending MQTT request go. A request in several parts keeps the answer
 * that is ready in pending until every part is done, then completes with it (null if none came).
 */
public class ResponseGroup {
    public Response pending;
    private final CallbackConsumer callback;

    public ResponseGroup(CallbackConsumer callback) {
        this.callback = callback;
    }

    public void deliver(Response response) {
        callback.invoke(response);
    }

    public void complete(Response response) {
        callback.invoke(response);
    }
}
