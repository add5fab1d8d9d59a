/*
 * Returns the shared ProviderSerializer instance as a KSerializer.
 */
package unnamed;

public final class SerializerProvider6 {
    public final KSerializer serializer() {
        return ProviderSerializer.instance;
    }
}
