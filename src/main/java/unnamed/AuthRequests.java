/*
 * Pending auth listeners, in a ConcurrentHashMap so threads can add and remove them without extra
 * locking.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/** The HTTP-auth requests waiting for an answer: e maps each key to its listener, a is the page's host. */
public final class AuthRequests {
    public final String a;
    public final ConcurrentHashMap<RequestKey, Listener2> e = new ConcurrentHashMap<>();

    public AuthRequests(String host) {
        this.a = host;
    }
}
