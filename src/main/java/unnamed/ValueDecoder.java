/*
 * Opens structures for reading, and adapts a Decoder to this interface.
 */
package unnamed;

/** A decoder under the name some serializers read through: it opens a structure to read. */
public interface ValueDecoder {
    StructureDecoder beginStructure(ElementDescriptor descriptor);

    /** A Decoder seen as a ValueDecoder (every descriptor here is a SerialDescriptor). */
    static ValueDecoder of(Decoder decoder) {
        // The cast throws ClassCastException for a descriptor that is not a SerialDescriptor.
        return descriptor -> decoder.beginStructure((SerialDescriptor) descriptor);
    }
}
