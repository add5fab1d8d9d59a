/*
 * ProxySelector singleton that selects a direct connection for every non-null URI by returning a
 * one-element list holding Proxy.NO_PROXY. Connection failures are ignored.
 */
package unnamed;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.List;

public final class NoProxySelector extends ProxySelector {
	public static final NoProxySelector INSTANCE = new NoProxySelector();

	@Override 
	public final void connectFailed(URI uri, SocketAddress socketAddress, IOException iOException) {
	}

	@Override 
	public final List select(URI uri) {
		// A null uri is reported through Logger3.reportNull, and null is returned only if that
		// call returns normally.
		if (uri != null) {
			return ListFactory.listOf(Proxy.NO_PROXY);
		}
		Logger3.reportNull("uri must not be null");
		return null;
	}
}
