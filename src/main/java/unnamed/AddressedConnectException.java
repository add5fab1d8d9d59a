package unnamed;

import java.net.ConnectException;
import java.net.SocketAddress;

/**
 * {@link ConnectException} which holds the remote address.
 */
public final class AddressedConnectException extends ConnectException {

    /**
     * The message is the cause's message followed by ": " and the remote address, with the
     * original exception kept as the cause.
     */
    public AddressedConnectException(ConnectException cause, SocketAddress remoteAddress) {
        super(cause.getMessage() + ": " + remoteAddress);
        initCause(cause);
    }

    // Skips capturing a stack trace for this exception.
    @Override
    public Throwable fillInStackTrace() {
        return this;
    }
}
