/*
 * Writes and reads primitive arrays as a list structure through abstract hooks. serialize asks for
 * the size, opens the structure with it, lets writeContent emit the elements, then ends the
 * structure. deserialize fills an ArrayBuilder either by a known size or element by element until
 * the decoder signals the end, and builds the array after ending the structure.
 */
package unnamed;

/**
 * Serializer of a primitive array (kotlinx's PrimitiveArraySerializer): written as a list of its
 * elements, read element by element into an ArrayBuilder that grows as they arrive.
 */
public abstract class PrimitiveArraySerializerBase implements ValueSerializer {
    public final PrimitiveArrayDescriptor descriptor;

    public PrimitiveArraySerializerBase(KSerializer elementSerializer) {
        // The descriptor wraps the element serializer's descriptor once, at construction.
        this.descriptor = new PrimitiveArrayDescriptor(elementSerializer.getDescriptor());
    }

    /** The element count of an array. */
    public abstract int sizeOf(Object array);

    /** Reads element index into builder. */
    public abstract void readElement(StructureDecoder decoder, int index, Object builder);

    /** An empty builder with room for size elements. */
    public abstract ArrayBuilder builderWithCapacity(int size);

    /** An empty builder when the size is not known. */
    public abstract ArrayBuilder newBuilder();

    /** Writes the first size elements of array. */
    public abstract void writeContent(StructureEncoder encoder, Object array, int size);

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        int size = sizeOf(value);
        // The size is passed when the structure is opened, so a format can write the collection
        // length before the elements.
        CompositeEncoder out = encoder.encodeField(descriptor, size);
        writeContent(out, value, size);
        // Ending the structure is what lets the encoder close the list; the call is skipped if
        // writeContent throws.
        out.endStructure(descriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder in = decoder.beginStructure(descriptor);
        ArrayBuilder builder;
        // Formats that decode sequentially give the size up front and then elements in order, so
        // no index lookup is needed.
        if (in.decodeSequentially()) {
            // For size 3 the builder gets room for 3 and elements 0, 1 and 2 are read in turn.
            int size = in.decodeCollectionSize(descriptor);
            builder = builderWithCapacity(size);
            for (int i = 0; i < size; i++) {
                readElement(in, i, builder);
            }
        } else {
            builder = newBuilder();
            while (true) {
                // Other formats hand out element indices one at a time until DECODE_DONE.
                int index = in.decodeElementIndex(descriptor);
                if (index == CompositeDecoder.DECODE_DONE) {
                    break;
                }
                // The index comes from the decoder, so readElement must accept indices in the
                // order the format reports them.
                readElement(in, index, builder);
            }
        }
        // The structure is ended before building, so the decoder is done with this list even if
        // build then fails.
        in.endStructure(descriptor);
        return builder.build();
    }
}
