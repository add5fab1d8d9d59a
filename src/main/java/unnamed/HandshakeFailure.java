/*
 * An SSLHandshakeException subtype that carries only a message.
 */
package unnamed;

import javax.net.ssl.SSLHandshakeException;

public final class HandshakeFailure extends SSLHandshakeException {
    public HandshakeFailure(String message) {
        super(message);
    }
}
