/*
 * Bridges the abstract methods of PrimitiveArraySerializerBase to differently named ones taking
 * Composite encoders and decoders. Each final override only casts or forwards, so a subclass
 * implements just the five abstract methods declared here.
 */
package unnamed;

/** A primitive array serializer under the member names the unsigned-array serializers use. */
public abstract class PrimitiveArrayCodec extends PrimitiveArraySerializerBase {
    public PrimitiveArrayCodec(ValueCodec elementSerializer) {
        super(elementSerializer);
    }

    /**
     * Supplies the value that sizeOf returns and serialize then uses as the element count.
     */
    public abstract int collectionSize(Object array);

    public abstract void readElement(CompositeDecoder decoder, int index, Object builder);

    public abstract ArrayBuilder toBuilder(int size);

    public abstract ArrayBuilder emptyBuilder();

    public abstract void writeContent(CompositeEncoder encoder, Object array, int size);

    @Override
    public final int sizeOf(Object array) {
        return collectionSize(array);
    }

    @Override
    public final void readElement(StructureDecoder decoder, int index, Object builder) {
        // The cast picks the CompositeDecoder overload; without it this call would resolve to
        // itself and recurse. A decoder that is not a CompositeDecoder throws ClassCastException.
        readElement((CompositeDecoder) decoder, index, builder);
    }

    @Override
    public final ArrayBuilder builderWithCapacity(int size) {
        return toBuilder(size);
    }

    @Override
    public final ArrayBuilder newBuilder() {
        return emptyBuilder();
    }

    @Override
    public final void writeContent(StructureEncoder encoder, Object array, int size) {
        // The same cast selects the CompositeEncoder overload instead of recursing into this
        // method.
        writeContent((CompositeEncoder) encoder, array, size);
    }
}
