/*
 * Returns the shared EntrySerializer instance from serializer().
 */
package unnamed;

public final class SerializerHolder5 {
    public final Serializer serializer() {
        return EntrySerializer.INSTANCE;
    }
}
