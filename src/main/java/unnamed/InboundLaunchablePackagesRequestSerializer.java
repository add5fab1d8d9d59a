/*
 * Reads and writes a launchable-packages request as an object of six optional elements. serialize
 * hands each field, null or not, to the nullable element encoder. deserialize stores elements by
 * index in any order, decoding each with the child serializer at that index, and builds the
 * request once the decoder reports the end.
 */
package unnamed;

import java.util.Set;

/**
 * Serializer of {@link LaunchablePackagesRequest}: the five request elements and its data
 * (LaunchablePackagesRequestSerializer), all optional.
 */
public final class InboundLaunchablePackagesRequestSerializer implements KSerializer2 {
    /**
     * Must stay above the static block: static fields initialise in text order, so the descriptor
     * is built with this instance rather than null.
     */
    public static final InboundLaunchablePackagesRequestSerializer INSTANCE = new InboundLaunchablePackagesRequestSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;
    /**
     * One shared string-set serializer for both target sets.
     */
    private static final KSerializer STRINGS = new LinkedHashSetSerializer(StringSerializer.INSTANCE);

    static {
        PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("get_launchable_packages", INSTANCE, 6);
        d.addElement("messageId", true);
        d.addElement("targetInstances", true);
        d.addElement("targetUsernames", true);
        d.addElement("responseTopic", true);
        d.addElement("correlationData", true);
        d.addElement("data", true);
        descriptor = d;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // The order must match the element indexes, since deserialize picks the serializer by
        // index.
        return new KSerializer[]{StringSerializer.INSTANCE, STRINGS, STRINGS, StringSerializer.INSTANCE, StringSerializer.INSTANCE,
                LaunchablePackagesRequestSerializer.INSTANCE};
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        LaunchablePackagesRequest v = (LaunchablePackagesRequest) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder out = encoder.beginStructure(desc);
        out.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, v.messageId);
        out.encodeNullableSerializableElement(desc, 1, STRINGS, v.targetInstances);
        out.encodeNullableSerializableElement(desc, 2, STRINGS, v.targetUsernames);
        out.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, v.responseTopic);
        out.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, v.correlationData);
        out.encodeNullableSerializableElement(desc, 5, LaunchablePackagesRequestSerializer.INSTANCE, v.data);
        out.endStructure(desc);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder in = decoder.beginStructure(desc);
        // Slots for elements that never appear stay null, so the request gets null for them.
        Object[] values = new Object[6];
        KSerializer[] children = childSerializers();
        while (true) {
            int index = in.decodeElementIndex(desc);
            if (index == CompositeDecoder.DECODE_DONE) {
                in.endStructure(desc);
                return new LaunchablePackagesRequest((String) values[0], (Set) values[1], (Set) values[2], (String) values[3],
                        (String) values[4], (LaunchablePackagesRequestData) values[5]);
            }
            // Guards the array: an index outside 0 to 5 fails with a SerializationException
            // instead of an array error.
            if (index < 0 || index >= values.length) {
                throw new SerializationException("An unknown field for index " + index);
            }
            // The slot's earlier value is passed in, so a repeated element is decoded with the
            // previous one available to the child serializer.
            values[index] = in.decodeNullableSerializableElement(desc, index, children[index], values[index]);
        }
    }
}
