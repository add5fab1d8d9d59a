/*
 * Hands out the serializer held in ProxyConfigSerializer.INSTANCE, typed as a KSerializer.
 */
package unnamed;

public final class ProxyConfigSerializerProvider {
    public final KSerializer serializer() {
        return ProxyConfigSerializer.INSTANCE;
    }
}
