/*
 * Writes and reads five elements strictly by index through kotlinx.serialization's structure
 * encoder and decoder. Elements 0, 3 and 4 use the string serializer, and elements 1 and 2 use
 * serializers held by LockTaskPackagesConfig, so the descriptor and all three methods must keep
 * the same index order. Decoding records which indexes arrived in a bit mask that goes to the
 * constructor.
 */
package unnamed;

/**
 * Serializer of {@link LockTaskPackagesConfig}, the "get_lock_task_packages" request: five optional
 * elements in constructor order (message id, target instances and usernames, response topic,
 * correlation data).
 */
public final class LockTaskPackagesConfigSerializer implements KSerializer2 {
    public static final LockTaskPackagesConfigSerializer INSTANCE = new LockTaskPackagesConfigSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The descriptor takes the serial name, this serializer and the element count. The
        // addElement order must match the indexes used below, and true marks each element
        // optional.
        PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("get_lock_task_packages", INSTANCE, 5);
        d.addElement("messageId", true);
        d.addElement("targetInstances", true);
        d.addElement("targetUsernames", true);
        d.addElement("responseTopic", true);
        d.addElement("correlationData", true);
        descriptor = d;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Entries 1 and 2 come from LockTaskPackagesConfig's own table via getValue, the same
        // serializers that serialize and deserialize use.
        return new KSerializer[]{StringSerializer.INSTANCE, (KSerializer) LockTaskPackagesConfig.childSerializers[1].getValue(), (KSerializer) LockTaskPackagesConfig.childSerializers[2].getValue(), StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        LockTaskPackagesConfig v = (LockTaskPackagesConfig) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder out = encoder.beginStructure(desc);
        // Every element goes through the nullable path, so a null field is still written at its
        // index.
        out.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, v.name);
        out.encodeNullableSerializableElement(desc, 1, (KSerializer) LockTaskPackagesConfig.childSerializers[1].getValue(), v.packages);
        out.encodeNullableSerializableElement(desc, 2, (KSerializer) LockTaskPackagesConfig.childSerializers[2].getValue(), v.excludedPackages);
        out.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, v.title);
        out.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, v.summary);
        out.endStructure(desc);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder in = decoder.beginStructure(desc);
        String name = null;
        java.util.Set packages = null;
        java.util.Set excludedPackages = null;
        String title = null;
        String summary = null;
        // One bit per element read; the constructor checks the required ones.
        int seen = 0;
        while (true) {
            // Returns the index of the next element present, in whatever order the input holds
            // them, or DECODE_DONE (-1) when the structure ends.
            int index = in.decodeElementIndex(desc);
            switch (index) {
                case CompositeDecoder.DECODE_DONE:
                    in.endStructure(desc);
                    // seen reaches the constructor unchanged. For example, input holding only
                    // elements 0 and 3 gives seen 0b01001, which is 9.
                    return new LockTaskPackagesConfig(seen, name, packages, excludedPackages, title, summary);
                // Passing the current value as the previous one lets a repeated element decode on
                // top of what was already read.
                case 0: name = (String) in.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, name); break;
                case 1: packages = (java.util.Set) in.decodeNullableSerializableElement(desc, 1, (KSerializer) LockTaskPackagesConfig.childSerializers[1].getValue(), packages); break;
                case 2: excludedPackages = (java.util.Set) in.decodeNullableSerializableElement(desc, 2, (KSerializer) LockTaskPackagesConfig.childSerializers[2].getValue(), excludedPackages); break;
                case 3: title = (String) in.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, title); break;
                case 4: summary = (String) in.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, summary); break;
                // Any index outside 0 to 4 stops decoding before the bit shift below can run.
                default:
                    throw new SerializationException("An unknown field for index " + index);
            }
            // Runs only after a known index has been read. The shift sets that element's bit, so
            // index 4 sets 16.
            seen |= 1 << index;
        }
    }
}
