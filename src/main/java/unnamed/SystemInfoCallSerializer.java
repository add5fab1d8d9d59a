/*
 * Writes and reads SystemInfoCall as a five-element kotlinx.serialization structure: a name,
 * include and exclude sets, and two page tokens. All five go through nullable element calls.
 * Decoding collects elements in any order and marks each read index in a bitmask, which is passed
 * first to the SystemInfoCall constructor.
 */
package unnamed;

/**
 * Serializer of {@link SystemInfoCall}: five optional elements in constructor order.
 */
public final class SystemInfoCallSerializer implements KSerializer2 {
    public static final SystemInfoCallSerializer INSTANCE = new SystemInfoCallSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("SystemInfoCall", INSTANCE, 5);
        // The true argument marks each element as optional, so input may leave any of them out,
        // and the local then keeps its null default.
        d.addElement("name", true);
        d.addElement("includes", true);
        d.addElement("excludes", true);
        d.addElement("pageToken", true);
        d.addElement("nextPageToken", true);
        descriptor = d;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // The two sets use serializers held lazily by SystemInfoCall at indexes 1 and 2; serialize
        // and deserialize below use the same ones.
        return new KSerializer[]{StringSerializer.INSTANCE, (KSerializer) SystemInfoCall.childSerializers[1].getValue(), (KSerializer) SystemInfoCall.childSerializers[2].getValue(), StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        SystemInfoCall v = (SystemInfoCall) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder out = encoder.beginStructure(desc);
        // Every element, null or not, is written in index order 0 to 4.
        out.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, v.name);
        out.encodeNullableSerializableElement(desc, 1, (KSerializer) SystemInfoCall.childSerializers[1].getValue(), v.includes);
        out.encodeNullableSerializableElement(desc, 2, (KSerializer) SystemInfoCall.childSerializers[2].getValue(), v.excludes);
        out.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, v.pageToken);
        out.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, v.nextPageToken);
        out.endStructure(desc);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder in = decoder.beginStructure(desc);
        String name = null;
        java.util.Set includes = null;
        java.util.Set excludes = null;
        String pageToken = null;
        String nextPageToken = null;
        // One bit per element read; the constructor checks the required ones.
        int seen = 0;
        // Elements arrive in input order until DECODE_DONE. Each read passes the current local as
        // its previous value and overwrites it.
        while (true) {
            int index = in.decodeElementIndex(desc);
            switch (index) {
                case CompositeDecoder.DECODE_DONE:
                    in.endStructure(desc);
                    return new SystemInfoCall(seen, name, includes, excludes, pageToken, nextPageToken);
                case 0: name = (String) in.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, name); break;
                case 1: includes = (java.util.Set) in.decodeNullableSerializableElement(desc, 1, (KSerializer) SystemInfoCall.childSerializers[1].getValue(), includes); break;
                case 2: excludes = (java.util.Set) in.decodeNullableSerializableElement(desc, 2, (KSerializer) SystemInfoCall.childSerializers[2].getValue(), excludes); break;
                case 3: pageToken = (String) in.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, pageToken); break;
                case 4: nextPageToken = (String) in.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, nextPageToken); break;
                default:
                    // Any index beyond 4 has no field, so it stops decoding.
                    throw new SerializationException("An unknown field for index " + index);
            }
            // Only indexes 0 to 4 reach this line. Example: input with only name and pageToken
            // gives seen = 1 + 8 = 9, and input with all five gives 31.
            seen |= 1 << index;
        }
    }
}
