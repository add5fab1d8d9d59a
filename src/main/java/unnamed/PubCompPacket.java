/*
 * A packet encoder whose type code is the PUBCOMP code shifted into the upper four bits of the
 * fixed-header byte, so a code of 7 gives 112.
 */
package unnamed;

public final class PubCompPacket extends PacketEncoder
{
    public static final int PUBCOMP_FIXED_HEADER;
    
    @Override
    public final int packetTypeCode() {
        return PubCompPacket.PUBCOMP_FIXED_HEADER;
    }
    
    static {
        PUBCOMP_FIXED_HEADER = PacketType.PUBCOMP.code() << 4;
    }
    
    public PubCompPacket(final byte b) {
        super(b);
    }
}
