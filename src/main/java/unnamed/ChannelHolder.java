/*
 * Exposes only pipeline(), returned as a plain Object.
 */
package unnamed;

/** A network channel as the MQTT client reaches its handlers (Netty's Channel.pipeline()). */
public interface ChannelHolder {
    Object pipeline();
}
