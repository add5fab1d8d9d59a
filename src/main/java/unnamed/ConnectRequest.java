/*
 * An unchecked exception with two uses: built from a cause it carries no attempt, and built from
 * an attempt it carries no cause.
 */
package unnamed;

/**
 * Why a connect attempt failed (HiveMQ's ConnectionFailedException): the cause handed to the
 * reconnect step and to the client's disconnected listeners.
 */
public class ConnectRequest extends RuntimeException {
    public ConnectRequest(Throwable cause) {
        super(cause);
        this.state = null;
    }

    // As the context a client's connected listener gets (MqttConnector): the attempt that connected.
    public final ConnectAttempt state;

    public ConnectRequest(ConnectAttempt state) {
        // The cast selects RuntimeException's Throwable constructor, so getCause returns null.
        super((Throwable) null);
        this.state = state;
    }
}
