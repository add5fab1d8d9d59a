package unnamed;

import io.netty.channel.Channel;

/** The MQTT connection's channel (Netty's Channel). */
public interface ConnectionChannel extends Channel {
}
