/*
 * Wraps a shared Netty group: next gives each connection its own loop, and shutdownGracefully
 * stops all of them.
 */
package unnamed;

import io.netty.channel.EventLoopGroup;
import java.util.concurrent.TimeUnit;

/** The Netty event loop group the MQTT clients' connections share. */
public class ClientEventLoopGroup {
    public final EventLoopGroup group;

    public ClientEventLoopGroup(EventLoopGroup group) {
        this.group = group;
    }

    /** The group's next event loop, for one connection. */
    public ClientEventLoop next() {
        // Each call wraps a newly chosen loop, so two calls may return different loops.
        return new ClientEventLoop(group.next());
    }

    public void shutdownGracefully(long quietPeriod, long timeout, TimeUnit unit) {
        group.shutdownGracefully(quietPeriod, timeout, unit);
    }
}
