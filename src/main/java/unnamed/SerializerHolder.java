/*
 * Returns the shared SerializerDescriptors instance as its serializer.
 */
package unnamed;

public final class SerializerHolder {
    public final Serializer serializer() {
        return SerializerDescriptors.INSTANCE;
    }
}
