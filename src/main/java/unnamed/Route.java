/*
 * Pairs the proxy a connection goes through with the socket address it connects to; both fields
 * are final and set once.
 */
package unnamed;

import java.net.InetSocketAddress;
import java.net.Proxy;

/** A concrete route to a server: the proxy used and the socket address connected to. */
public final class Route {
    public final Proxy proxy;
    public final InetSocketAddress socketAddress;

    public Route(Proxy proxy, InetSocketAddress socketAddress) {
        this.proxy = proxy;
        this.socketAddress = socketAddress;
    }
}
