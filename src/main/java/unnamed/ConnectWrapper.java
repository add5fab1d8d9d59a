/*
 * Pairs the connect data with its encoded client identifier; getType always returns CONNECT,
 * whatever the fields hold.
 */
package unnamed;

/** A CONNECT as it is sent: the connect data with the client identifier it goes out with. */
public final class ConnectWrapper implements OutgoingMessage {
    public final ConnectData connect;
    public final EncodedString clientId;

    public ConnectWrapper(ConnectData connect, EncodedString clientId) {
        this.connect = connect;
        this.clientId = clientId;
    }

    @Override
    public PacketType getType() {
        return PacketType.CONNECT;
    }
}
