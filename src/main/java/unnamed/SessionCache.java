package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/** The TLS session cache of a native TLS context (Netty's OpenSslSessionCache) as its LRU map uses it. */
public abstract class SessionCache {
    /** The most sessions kept; a negative value keeps any number. */
    public final AtomicInteger maximumCacheSize = new AtomicInteger(20480);

    /** Drops the session with this id from the cache and invalidates it. */
    public abstract void removeSessionWithId(SessionId id);
}
