/*
 * Encodes and decodes ResponseData as a one-element structure: deviceInfo at index 0, written and
 * read with SystemDeviceInfoSerializer. The static descriptor is built once, when the class loads,
 * and both directions use it. Decoding gathers the element and a mask of what was read, then
 * leaves the required-field check to the ResponseData constructor.
 */
package unnamed;

/**
 * Serializer of {@link ResponseData}: the required device details.
 */
public final class ResponseDataSerializer implements KSerializer2 {
    public static final ResponseDataSerializer INSTANCE = new ResponseDataSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The descriptor is named ResponseData and has one element. Passing false to addElement
        // marks deviceInfo as not optional, which agrees with the constructor's mask check.
        PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("ResponseData", INSTANCE, 1);
        d.addElement("deviceInfo", false);
        descriptor = d;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{SystemDeviceInfoSerializer.INSTANCE};
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        ResponseData v = (ResponseData) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder out = encoder.beginStructure(desc);
        out.encodeSerializableElement(desc, 0, SystemDeviceInfoSerializer.INSTANCE, v.deviceInfo);
        out.endStructure(desc);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder in = decoder.beginStructure(desc);
        SystemDeviceInfo deviceInfo = null;
        // One bit per element read; the constructor checks the required ones.
        int seen = 0;
        while (true) {
            // Returns the next element's index or DECODE_DONE. Any index other than 0 names a
            // field this descriptor does not have.
            int index = in.decodeElementIndex(desc);
            switch (index) {
                case CompositeDecoder.DECODE_DONE:
                    in.endStructure(desc);
                    return new ResponseData(seen, deviceInfo);
                // The value read so far is passed in as the previous value, so a repeated
                // deviceInfo element is decoded on top of the earlier one.
                case 0: deviceInfo = (SystemDeviceInfo) in.decodeSerializableElement(desc, 0, SystemDeviceInfoSerializer.INSTANCE, deviceInfo); break;
                default:
                    throw new SerializationException("An unknown field for index " + index);
            }
            // After deviceInfo is read, seen becomes 1, the mask the constructor requires. Input
            // with no elements leaves seen at 0.
            seen |= 1 << index;
        }
    }
}
