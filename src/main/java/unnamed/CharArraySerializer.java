/*
 * Serializes char arrays element by element through a shared base class. writeContent encodes
 * chars in order, and decoding appends each decoded char to a growable CharBufferBuilder made by
 * newBuilder or builderWithCapacity. sizeOf gives the array length as the element count.
 */
package unnamed;

public final class CharArraySerializer extends PrimitiveArraySerializerBase {
    public static final CharArraySerializer INSTANCE = new CharArraySerializer(CharElementSerializer.INSTANCE);

    @Override
    public final int sizeOf(Object obj) {
        char[] cArr = (char[]) obj;
        // getClass() throws NullPointerException when the object is null, so a null array fails
        // here rather than later.
        cArr.getClass();
        return cArr.length;
    }

    @Override
    public final void readElement(StructureDecoder decoder, int i, Object obj) {
        CharBufferBuilder builder = (CharBufferBuilder) obj;
        builder.getClass();
        char value = decoder.decodeCharElement(this.descriptor, i);
        // Grows the buffer first so the write at position stays inside the array; position then
        // moves forward by one.
        ArrayBuilder.ensureCapacity(builder);
        int i2 = builder.position;
        builder.position = i2 + 1;
        builder.buffer[i2] = value;
    }

    @Override
    public final ArrayBuilder builderWithCapacity(int i) {
        return new CharBufferBuilder(new char[i], 0);
    }

    @Override
    public final ArrayBuilder newBuilder() {
        // Starts with room for ten chars; ensureCapacity grows the buffer as elements arrive.
        return new CharBufferBuilder(new char[10], 0);
    }

    @Override
    public final void writeContent(StructureEncoder encoder, Object obj, int i) {
        char[] cArr = (char[]) obj;
        encoder.getClass();
        cArr.getClass();
        // Writes only indices 0 to i-1, so a count below the array length leaves the tail
        // unwritten.
        for (int i2 = 0; i2 < i; i2++) {
            encoder.encodeCharElement(this.descriptor, i2, cArr[i2]);
        }
    }

    public CharArraySerializer(ValueSerializer elementSerializer) {
        super(elementSerializer);
    }
}
