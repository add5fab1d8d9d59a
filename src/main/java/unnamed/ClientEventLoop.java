/*
 * Wraps the single Netty event loop assigned to one connection.
 */
package unnamed;

import io.netty.channel.EventLoop;

/** The Netty event loop one MQTT client's connection runs on. */
public final class ClientEventLoop {
    public final EventLoop loop;

    public ClientEventLoop(EventLoop loop) {
        this.loop = loop;
    }
}
