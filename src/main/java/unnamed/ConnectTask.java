/*
 * Runnable that defers a connect request: when run, it forwards the stored remote address, local
 * address and promise to invokeConnect on the next handler context.
 */
package unnamed;

import java.net.SocketAddress;

public final class ConnectTask implements Runnable {
        final HandlerContext outer;
        final HandlerContext next;
        final SocketAddress remoteAddress;
        final SocketAddress localAddress;
        final OperationPromise promise;

        public ConnectTask(HandlerContext outer, HandlerContext next,
                    SocketAddress remoteAddress, SocketAddress localAddress, OperationPromise promise) {
            this.outer = outer;
            this.next = next;
            this.remoteAddress = remoteAddress;
            this.localAddress = localAddress;
            this.promise = promise;
        }

        @Override
        public void run() {
            // The remote address goes first and the local address second, as captured by the
            // constructor.
            next.invokeConnect(this.remoteAddress, this.localAddress, this.promise);
        }
    }
