package unnamed;

/**
 * Why a connect attempt failed (HiveMQ's ConnectionFailedException): the cause handed to the
 * reconnect step and to the client's disconnected listeners.
 */
public class ConnectRequest extends RuntimeException {
    public ConnectRequest(Throwable cause) {
        super(cause);
    }
}
