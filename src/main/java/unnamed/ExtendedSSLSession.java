/*
 * SSL session whose getSessionContext returns the narrower ExtendedSessionContext type.
 */
package unnamed;

import javax.net.ssl.SSLSession;

public interface ExtendedSSLSession extends SSLSession {
    ExtendedSessionContext getSessionContext();
}
