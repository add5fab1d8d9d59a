/*
 * Wraps a packet byte; authFlag holds the AUTH type code shifted left four bits.
 */
package unnamed;

public final class AuthPacket extends PacketBase {
   public static final int authFlag;

   static {
      authFlag = PacketType.AUTH.getCode() << 4;
   }

   public AuthPacket(byte b) {
      super(b);
   }
}
