/*
 * Hands out SerializerRegistry's shared instance as its ValueSerializer.
 */
package unnamed;

public final class RegistrySerializerProvider {
    /**
     * Always returns the same shared registry instance.
     */
    public final ValueSerializer serializer() {
        return SerializerRegistry.INSTANCE;
    }
}
