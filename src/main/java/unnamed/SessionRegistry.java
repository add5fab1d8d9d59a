/*
 * Keeps a set of AbstractFilter entries per host-and-port key beside the base store, with both
 * clear and the lookup in setSession holding this object's lock. setSession builds the key from an
 * address and a port, and clear empties both the base store and the map.
 */
package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class SessionRegistry extends SessionStoreBase
{
    private final Map<HostPortKey, Set<AbstractFilter>> sessions = new HashMap<HostPortKey, Set<AbstractFilter>>();

    public SessionRegistry(SessionConfig sessionConfig)
    {
        super(sessionConfig);
    }

    private static HostPortKey keyFor(String ipAddress, int port)
    {
        // A key is refused only when both parts are missing: (null, 0) gives null, but (null,
        // 443), or a non-null address with port 0, still gives a key.
        if (ipAddress == null && port < 1) {
            return null;
        }

        return new HostPortKey(ipAddress, port);
    }

    @Override
    public synchronized void clear()
    {
        super.clear();
        sessions.clear();
    }

    @Override
    public void sessionRemoved(AbstractFilter session)
    {
        throw null;
    }

    @Override
    public boolean setSession(long id, ConnectionInfo host, String ipAddress, int port)
    {
        HostPortKey key = keyFor(ipAddress, port);
        if (key == null) {
            return false;
        }

        synchronized (this) {
            Set<AbstractFilter> set = sessions.get(key);
            if (set == null) {
                return false;

            } else if (set.isEmpty()) {
                sessions.remove(key);
                return false;
            }

            Iterator<AbstractFilter> iterator = set.iterator();
            if (!iterator.hasNext()) {
                return false;
            }
            if (iterator.next() == null) {
                throw null;
            }
            throw new ClassCastException();
        }
    }
}
