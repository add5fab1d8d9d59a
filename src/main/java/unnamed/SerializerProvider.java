/*
 * Returns the shared SerializerImpl instance on every call to serializer().
 */
package unnamed;

public final class SerializerProvider {
    public final Serializer serializer() {
        return SerializerImpl.INSTANCE;
    }
}
