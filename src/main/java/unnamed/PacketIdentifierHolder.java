/*
 * Exposes the packet identifier as an int through a single getter.
 */
package unnamed;

/** An MQTT packet with a packet identifier, as acknowledgements carry it. */
public interface PacketIdentifierHolder {
    int getPacketIdentifier();
}
