/*
 * Continues a connection once address resolution finishes. A failed resolution closes the channel
 * and fails the promise; a successful one passes the resolved address and the local address to
 * ChannelConnector.doConnect.
 */
package unnamed;

import java.net.SocketAddress;

public final class ConnectListener implements FutureCompleteListener {
    final ChannelConnector connector;
    final ConnectChannel channel;
    final ConnectPromise promise;
    final SocketAddress localAddress;

    public ConnectListener(ChannelConnector connector,ConnectChannel channel,ConnectPromise promise,SocketAddress localAddress){
        this.connector = connector;
        this.channel = channel;
        this.promise = promise;
        this.localAddress = localAddress;
    }

    @Override
    public void operationComplete(ResultFuture resolveProvider) {
        Throwable cause = resolveProvider.cause();
        if(cause != null){
            // Resolution failed: close the channel and fail the promise.
            channel.close();
            promise.tryFailure(cause);
        } else if(!promise.isDone()) {
            SocketAddress address = (SocketAddress) resolveProvider.getNow();
            ChannelConnector.doConnect(address, localAddress, promise);
        }
    }
}
