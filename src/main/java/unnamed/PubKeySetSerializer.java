/*
 * Writes a PubKeySet as a two-element structure in a fixed order and reads one back in any element
 * order. While reading, it tracks which elements arrived in a bit mask that the PubKeySet
 * constructor then checks.
 */
package unnamed;

/** Serializer of {@link PubKeySet}: two required string elements. */
public final class PubKeySetSerializer implements KSerializer2 {
    public static final PubKeySetSerializer INSTANCE = new PubKeySetSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // INSTANCE is declared above, so it is already set when this static block passes it to the
        // descriptor; both elements are added as required, not optional.
        PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("PubKeySet", INSTANCE, 2);
        d.addElement("pubKey", false);
        d.addElement("auth", false);
        descriptor = d;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        PubKeySet keys = (PubKeySet) value;
        CompositeEncoder out = encoder.beginStructure(descriptor);
        out.encodeStringElement(descriptor, 0, keys.pubKey);
        out.encodeStringElement(descriptor, 1, keys.auth);
        out.endStructure(descriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        CompositeDecoder in = decoder.beginStructure(descriptor);
        String pubKey = null;
        String auth = null;
        int seen = 0;
        while (true) {
            // Elements may arrive in any order; a repeated index overwrites the earlier value, and
            // any index other than 0 or 1 throws.
            int index = in.decodeElementIndex(descriptor);
            switch (index) {
                case CompositeDecoder.DECODE_DONE:
                    in.endStructure(descriptor);
                    // The structure is ended before the object is built, so missing elements are
                    // reported only by the constructor's mask check.
                    return new PubKeySet(seen, pubKey, auth);
                case 0: pubKey = in.decodeStringElement(descriptor, 0); break;
                case 1: auth = in.decodeStringElement(descriptor, 1); break;
                default:
                    throw new SerializationException("An unknown field for index " + index);
            }
            // Records the element just read; for example, auth first gives 2, then pubKey makes it
            // 3.
            seen |= 1 << index;
        }
    }
}
