/*
 * Only forwards the packet type byte to PacketEncoder; concrete subclasses supply the encoding.
 */
package unnamed;

/** An encoder of MQTT 5 messages with properties (PacketEncoder's variable-length kind). */
public abstract class PacketBase extends PacketEncoder {

    protected PacketBase(byte packetType) {
        super(packetType);
    }
}
