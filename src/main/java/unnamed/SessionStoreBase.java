/*
 * A base whose hooks are empty defaults: setSession always answers false, while sessionRemoved and
 * clear do nothing. Subclasses override what they need, and sessionConfig is kept for them.
 */
package unnamed;

/**
 * Netty's OpenSslSessionCache as the client session cache (SessionRegistry) extends it: by default
 * it sets no session on a connection and does nothing when one is removed.
 */
public abstract class SessionStoreBase {
    final SessionConfig sessionConfig;

    protected SessionStoreBase(SessionConfig sessionConfig) {
        this.sessionConfig = sessionConfig;
    }

    /** Drops the sessions held; this base holds none of its own. */
    public synchronized void clear() {
    }

    public void sessionRemoved(AbstractFilter session) {
    }

    public boolean setSession(long id, ConnectionInfo host, String ipAddress, int port) {
        return false;
    }
}
