/*
 * Serializes byte arrays element by element through the shared value codec. Writing pushes the
 * first count bytes of a collection's backing array to the encoder, one inline element each.
 * Reading appends each decoded byte to a growable builder, which starts with ten slots or with a
 * size the caller gives.
 */
package unnamed;

public final class ByteArrayCodec extends PrimitiveArrayCodec {
    public static final ByteArrayCodec INSTANCE = new ByteArrayCodec(UByteCodec.INSTANCE);

    public ByteArrayCodec(ValueCodec valueCodec) {
        super(valueCodec);
    }

    @Override // unnamed.PrimitiveArrayCodec
    public final int collectionSize(Object obj) {
        // The size is the full length of the backing array.
        return ((UByteArrayCollection) obj).storage.length;
    }

    @Override // unnamed.PrimitiveArrayCodec
    public final void readElement(CompositeDecoder decoder, int i, Object obj) {
        UByteBuilder builder = (UByteBuilder) obj;
        builder.getClass();
        byte value = decoder.inlineElement(this.descriptor, i).readByte();
        // Capacity is ensured before the store and position increment, because position indexes
        // straight into buffer.
        ArrayBuilder.ensureCapacity(builder);
        builder.buffer[builder.position++] = value;
    }

    @Override // unnamed.PrimitiveArrayCodec
    public final ArrayBuilder toBuilder(int i) {
        return new UByteBuilder(new byte[i], 0);
    }

    @Override // unnamed.PrimitiveArrayCodec
    public final ArrayBuilder emptyBuilder() {
        return new UByteBuilder(new byte[10], 0);
    }

    @Override // unnamed.PrimitiveArrayCodec
    public final void writeContent(CompositeEncoder compositeEncoder, Object obj, int i) {
        byte[] storage = ((UByteArrayCollection) obj).storage;
        compositeEncoder.getClass();
        // Only the first i bytes are written, so i must not exceed the storage length.
        for (int i2 = 0; i2 < i; i2++) {
            compositeEncoder.inlineElement(this.descriptor, i2).writeByte(storage[i2]);
        }
    }
}
