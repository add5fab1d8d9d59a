/*
 * An SSL handshake failure that also carries an integer error code, exposed through
 * ErrorCodeCarrier's errorCode().
 */
package unnamed;

import javax.net.ssl.SSLHandshakeException;

public final class CodedSslHandshakeException extends SSLHandshakeException implements ErrorCodeCarrier {
    private final int errorCode;

    public CodedSslHandshakeException(String str, int i) {
        super(str);
        this.errorCode = i;
    }

    @Override
    public final int errorCode() {
        return this.errorCode;
    }
}
