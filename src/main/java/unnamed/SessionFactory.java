/*
 * A one-method factory that turns a host and port into a new request session.
 */
package unnamed;

/** Creates the HTTP request session for a host and port. */
public interface SessionFactory {
    Request createSession(HostPort hostPort);
}
