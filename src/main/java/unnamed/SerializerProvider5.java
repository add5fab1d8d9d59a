/*
 * Returns the shared InboundCommand08Serializer instance instead of building a new one.
 */
package unnamed;

public final class SerializerProvider5 {
    public final KSerializer serializer() {
        return InboundCommand08Serializer.INSTANCE;
    }
}
