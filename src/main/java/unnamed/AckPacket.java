/*
 * The acknowledgement packet's encoder, built as PacketEncoder kind 0.
 */
package unnamed;

/** The PUBACK encoder (PacketEncoder kind 0): type byte, remaining length 2, packet identifier. */
public final class AckPacket extends PacketEncoder {
    /**
     * The packet type's code shifted into the high four bits of the first header byte, where
     * MQTT's fixed header keeps the type.
     */
    public static final int fixedHeader = PacketType.PUBACK.code() << 4;

    public AckPacket() {
        super((byte) 0);
    }
}
