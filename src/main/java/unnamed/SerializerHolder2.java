/*
 * Returns the shared SerializerRef.INSTANCE on every call to serializer().
 */
package unnamed;

public final class SerializerHolder2 {
    public final KSerializer serializer() {
        return SerializerRef.INSTANCE;
    }
}
