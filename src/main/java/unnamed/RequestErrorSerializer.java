package unnamed;

/**
 * Serializer of {@link RequestError}: five optional elements, then the required url and message.
 */
public final class RequestErrorSerializer implements KSerializer2 {
    public static final RequestErrorSerializer INSTANCE = new RequestErrorSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("RequestError", INSTANCE, 7);
        d.addElement("packageName", true);
        d.addElement("enabledKeys", true);
        d.addElement("disabledKeys", true);
        d.addElement("endpoint", true);
        d.addElement("label", true);
        d.addElement("url", false);
        d.addElement("message", false);
        descriptor = d;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE, (KSerializer) RequestError.serializers[1].getValue(), (KSerializer) RequestError.serializers[2].getValue(), StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        RequestError v = (RequestError) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder out = encoder.beginStructure(desc);
        out.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, v.packageName);
        out.encodeNullableSerializableElement(desc, 1, (KSerializer) RequestError.serializers[1].getValue(), v.enabledKeys);
        out.encodeNullableSerializableElement(desc, 2, (KSerializer) RequestError.serializers[2].getValue(), v.disabledKeys);
        out.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, v.endpoint);
        out.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, v.label);
        out.encodeStringElement(desc, 5, v.url);
        out.encodeStringElement(desc, 6, v.message);
        out.endStructure(desc);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder in = decoder.beginStructure(desc);
        String packageName = null;
        java.util.Set enabledKeys = null;
        java.util.Set disabledKeys = null;
        String endpoint = null;
        String label = null;
        String url = null;
        String message = null;
        // One bit per element read; the constructor checks the required ones.
        int seen = 0;
        while (true) {
            int index = in.decodeElementIndex(desc);
            switch (index) {
                case CompositeDecoder.DECODE_DONE:
                    in.endStructure(desc);
                    return new RequestError(seen, packageName, enabledKeys, disabledKeys, endpoint, label, url, message);
                case 0: packageName = (String) in.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, packageName); break;
                case 1: enabledKeys = (java.util.Set) in.decodeNullableSerializableElement(desc, 1, (KSerializer) RequestError.serializers[1].getValue(), enabledKeys); break;
                case 2: disabledKeys = (java.util.Set) in.decodeNullableSerializableElement(desc, 2, (KSerializer) RequestError.serializers[2].getValue(), disabledKeys); break;
                case 3: endpoint = (String) in.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, endpoint); break;
                case 4: label = (String) in.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, label); break;
                case 5: url = in.decodeStringElement(desc, 5); break;
                case 6: message = in.decodeStringElement(desc, 6); break;
                default:
                    throw new SerializationException("An unknown field for index " + index);
            }
            seen |= 1 << index;
        }
    }
}
