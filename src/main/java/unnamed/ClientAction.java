/*
 * Turns a client and a kind into a runnable Action by delegating to a ReceiverRegistration built
 * once at construction.
 */
package unnamed;

/**
 * An action on the MQTT client; the body is ReceiverRegistration's (kind 18: subscribe the
 * client's topics).
 */
public final class ClientAction implements Action {
    private final ReceiverRegistration body;

    public ClientAction(Object client, byte kind) {
        this.body = new ReceiverRegistration(client, kind);
    }

    @Override
    public Object invoke() {
        // Returns whatever run returns, unchanged.
        return body.run();
    }
}
