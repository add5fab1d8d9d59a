package unnamed;

/** The MQTT 3.1.1 CONNECT encoder (PacketEncoder kind 1). */
public final class ConnectPacket extends PacketEncoder {
    /**
     * The packet type goes in the first byte's high four bits: CONNECT, type 1, gives 0x10.
     */
    public static final int fixedHeader = PacketType.CONNECT.code() << 4;

    public ConnectPacket() {
        super((byte) 1);
    }
}
