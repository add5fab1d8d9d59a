/*
 * Base for packets that carry an integer identifier alongside the properties, reason and extras
 * handled by BasePacket. The identifier is exposed through PacketIdentifierHolder. In the field
 * string it comes first, for example "packetIdentifier=7", followed by whatever withSeparator
 * returns for the parent's fields.
 */
package unnamed;

public abstract class IdentifiedPacket extends BasePacket implements PacketIdentifierHolder {
    public final int packetIdentifier;
    
    public IdentifiedPacket(final int packetIdentifier, final PacketProperties properties, final PacketReason reason, final PacketExtras extras) {
        super(properties, reason, extras);
        this.packetIdentifier = packetIdentifier;
    }
    
    @Override
    public final int getPacketIdentifier() {
        return this.packetIdentifier;
    }
    
    @Override
    public final String toStringFields() {
        final StringBuilder sb = new StringBuilder();
        sb.append("packetIdentifier=");
        sb.append(this.packetIdentifier);
        sb.append(ActivityUtils.withSeparator(super.toStringFields()));
        return sb.toString();
    }
}
