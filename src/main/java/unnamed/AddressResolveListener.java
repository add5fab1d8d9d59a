/*
 * Completes a resolve promise when an asynchronous address lookup finishes. On success it pairs
 * the resolved InetAddress with the port of the original unresolved address. On failure it passes
 * the lookup's cause through unchanged.
 */
package unnamed;

import java.net.InetAddress;
import java.net.InetSocketAddress;

public final class AddressResolveListener implements FutureCompleteListener {

    final AddressResolver resolver;

    final ResolvePromise promise;

    final InetSocketAddress unresolvedAddress;

    @Override 
    public void operationComplete(ResultFuture future) {
        if (future.isSuccess()) {
            this.promise.setSuccess(new InetSocketAddress((InetAddress) future.getNow(), this.unresolvedAddress.getPort()));
            return;
        }
        this.promise.setFailure(future.cause());
    }

    public AddressResolveListener(AddressResolver resolver, ResolvePromise promise, InetSocketAddress address) {
        this.resolver = resolver;
        this.promise = promise;
        this.unresolvedAddress = address;
    }
}
