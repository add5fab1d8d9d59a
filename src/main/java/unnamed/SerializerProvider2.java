/*
 * Provides the shared scheme serializer instance as its serializer.
 */
package unnamed;

public final class SerializerProvider2 {
    public final SerializerType serializer() {
        return SchemeSerializer.INSTANCE;
    }
}
