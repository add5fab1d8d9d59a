/*
 * Returns the shared PacketDataSerializer singleton as this type's serializer.
 */
package unnamed;

public final class PacketSerializerProvider {
    public final KSerializer serializer() {
        return PacketDataSerializer.INSTANCE;
    }
}
