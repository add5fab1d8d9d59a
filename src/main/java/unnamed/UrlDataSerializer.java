/*
 * Converts UrlData to and from a structure with one string element, url, at index 0. serialize
 * writes that element. deserialize reads elements until DECODE_DONE, records which ones it saw,
 * and fails on any other index.
 */
package unnamed;

/**
 * Serializer of {@link UrlData}: one required element, the url.
 */
public final class UrlDataSerializer implements KSerializer2 {
    public static final UrlDataSerializer INSTANCE = new UrlDataSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("UrlData", INSTANCE, 1);
        d.addElement("url", false);
        descriptor = d;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /** The descriptor (same as getDescriptor). */
    public SerialDescriptor descriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // One child: the string serializer for index 0.
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        UrlData v = (UrlData) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder out = encoder.beginStructure(desc);
        out.encodeStringElement(desc, 0, v.url);
        out.endStructure(desc);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder in = decoder.beginStructure(desc);
        String url = null;
        // One bit per element read; the constructor checks the required ones.
        int seen = 0;
        while (true) {
            int index = in.decodeElementIndex(desc);
            switch (index) {
                case CompositeDecoder.DECODE_DONE:
                    in.endStructure(desc);
                    // Empty input returns seen 0 with a null url. Reading the url gives seen 1.
                    return new UrlData(seen, url);
                case 0: url = in.decodeStringElement(desc, 0); break;
                default:
                    // Index 0 is the only known index, so any other index throws before seen
                    // changes.
                    throw new SerializationException("An unknown field for index " + index);
            }
            seen |= 1 << index;
        }
    }
}
