/*
 * Wraps a SocketException, adding the remote address to its message and keeping the original
 * exception as the cause.
 */
package unnamed;

import java.net.SocketAddress;
import java.net.SocketException;

public final class AddressedSocketException extends SocketException
{
    public AddressedSocketException(final SocketException e,
                             final SocketAddress remoteAddress) {
        super(e.getMessage() + ": " + remoteAddress);
        initCause(e);
    }

    // No stack trace is filled in for this exception.
    @Override
    public Throwable fillInStackTrace() {
        return this;
    }
}
