/*
 * Immutable bundle sent alongside the client identifier (see ConnectWrapper); simpleAuth and will
 * are stored as given, with no checks on them.
 */
package unnamed;

/** What a CONNECT carries besides the client identifier. */
public final class ConnectData {
    public final int keepAlive;
    public final boolean cleanSession;
    public final SimpleAuth simpleAuth;
    public final WillPublish will;

    public ConnectData(int keepAlive, boolean cleanSession, SimpleAuth simpleAuth, WillPublish will) {
        this.keepAlive = keepAlive;
        this.cleanSession = cleanSession;
        this.simpleAuth = simpleAuth;
        this.will = will;
    }
}
