/*
 * Reads one structure element by element. A caller repeatedly asks decodeElementIndex for the next
 * index, decodes that element with the typed method for its kind, stops at DECODE_DONE and then
 * calls endStructure. If decodeSequentially returns true, the index loop can be skipped and
 * elements read in order, with decodeCollectionSize giving the count when known. The
 * ElementDescriptor overloads inherited from StructureDecoder are bridged onto the
 * SerialDescriptor methods.
 */
package unnamed;

/**
 * Reads the elements of one structure (the flattened kotlinx.serialization CompositeDecoder).
 * decodeElementIndex gives the next element's index, -1 at the end (DECODE_DONE), or -3 for an
 * unknown name (UNKNOWN_NAME).
 */
public interface CompositeDecoder extends StructureDecoder {
    /**
     * Both markers are negative, so they can never be mistaken for a real element index, which
     * starts at 0.
     */
    int DECODE_DONE = -1;
    int UNKNOWN_NAME = -3;

    int decodeElementIndex(SerialDescriptor descriptor);

    void endStructure(SerialDescriptor descriptor);

    /** The collection size when known up front, else -1. */
    default int decodeCollectionSize(SerialDescriptor descriptor) {
        // With the default -1, callers cannot size a collection ahead of time and must loop on
        // decodeElementIndex until DECODE_DONE.
        return -1;
    }

    /** True when elements come in order and decodeElementIndex need not be called. */
    default boolean decodeSequentially() {
        // With the default false, every caller goes through the decodeElementIndex loop; an
        // implementation returning true must hand out elements in index order.
        return false;
    }

    boolean decodeBooleanElement(SerialDescriptor descriptor, int index);

    byte decodeByteElement(SerialDescriptor descriptor, int index);

    char decodeCharElement(SerialDescriptor descriptor, int index);

    short decodeShortElement(SerialDescriptor descriptor, int index);

    int decodeIntElement(SerialDescriptor descriptor, int index);

    long decodeLongElement(SerialDescriptor descriptor, int index);

    float decodeFloatElement(SerialDescriptor descriptor, int index);

    double decodeDoubleElement(SerialDescriptor descriptor, int index);

    String decodeStringElement(SerialDescriptor descriptor, int index);

    Decoder decodeInlineElement(SerialDescriptor descriptor, int index);

    /** decodeInlineElement under the name the unsigned-array serializers use. */
    default Decoder inlineElement(SerialDescriptor descriptor, int index) {
        return decodeInlineElement(descriptor, index);
    }

    Object decodeSerializableElement(SerialDescriptor descriptor, int index, KSerializer serializer, Object previous);

    Object decodeNullableSerializableElement(SerialDescriptor descriptor, int index, KSerializer serializer, Object previous);

    /**
     * These bridges cast to SerialDescriptor and forward. The descriptor passed at run time must
     * therefore be a SerialDescriptor, or the cast throws ClassCastException before any decoding
     * happens.
     */
    @Override
    default int decodeElementIndex(ElementDescriptor descriptor) {
        return decodeElementIndex((SerialDescriptor) descriptor);
    }

    @Override
    default void endStructure(ElementDescriptor descriptor) {
        endStructure((SerialDescriptor) descriptor);
    }

    @Override
    default int decodeIntElement(ElementDescriptor descriptor, int index) {
        return decodeIntElement((SerialDescriptor) descriptor, index);
    }

    @Override
    default char decodeCharElement(ElementDescriptor descriptor, int index) {
        return decodeCharElement((SerialDescriptor) descriptor, index);
    }
}
