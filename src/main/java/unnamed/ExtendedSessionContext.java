package unnamed;

import javax.net.ssl.SSLSessionContext;

/** The session context of an {@link ExtendedSSLSession} (Netty's OpenSslSessionContext side). */
public interface ExtendedSessionContext extends SSLSessionContext {
}
