/*
 * Forwards every two-argument call to one ComposableLambda2, built once from the client and kind,
 * and returns its result unchanged.
 */
package unnamed;

/**
 * Subscription callback named after the client it belongs to; the body is ComposableLambda2's
 * (kind 16: Home Assistant's status topic).
 */
public final class ClientTask implements Function2 {
    private final ComposableLambda2 body;

    public ClientTask(Object client, byte kind) {
        this.body = new ComposableLambda2(client, kind);
    }

    @Override
    public Object invoke(Object delivery, Object payload) {
        return body.invoke(delivery, payload);
    }
}
