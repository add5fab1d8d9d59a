/*
 * Pairs an exchange with the handle that its writes go to, and only stores both references.
 */
package unnamed;

/** The write end of an upgraded exchange: writes go to the connection's sink. */
public final class SessionAdapter implements SessionHandle {
    public final Object exchange;
    public final SessionHandle delegate;

    public SessionAdapter(Object exchange, SessionHandle delegate) {
        this.exchange = exchange;
        this.delegate = delegate;
    }
}
