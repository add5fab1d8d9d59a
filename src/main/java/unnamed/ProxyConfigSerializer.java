/*
 * Serializes a value with no fields. Writing opens and closes an empty structure. Reading accepts
 * only an empty structure and returns Unit, and any field index makes it throw.
 */
package unnamed;

/**
 * The serializer ProxyConfigSerializerProvider (a companion) returns: the plainest generated
 * serializer, of a value with no properties, written as an empty structure and read back as Unit
 * (what kotlinx does for such an object).
 */
public final class ProxyConfigSerializer implements KSerializer2 {
    public static final ProxyConfigSerializer INSTANCE = new ProxyConfigSerializer();
    /**
     * Built with zero elements, which is why childSerializers returns an empty array.
     */
    private static final PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("ProxyConfig", INSTANCE, 0);

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[0];
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // The value itself is never read; only the empty structure is written.
        encoder.beginStructure(descriptor).endStructure(descriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        CompositeDecoder in = decoder.beginStructure(descriptor);
        // With no fields, the first index must already be DECODE_DONE.
        int index = in.decodeElementIndex(descriptor);
        if (index != CompositeDecoder.DECODE_DONE) {
            // Any other index means the input has a field this type lacks, and decoding fails.
            throw new SerializationException("An unknown field for index " + index);
        }
        in.endStructure(descriptor);
        return Unit.INSTANCE;
    }
}
