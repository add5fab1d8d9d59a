/*
 * Returns the shared ConfigDataSerializer singleton as this type's serializer.
 */
package unnamed;

public final class ConfigSerializerProvider {
    public final KSerializer serializer() {
        return ConfigDataSerializer.INSTANCE;
    }
}
