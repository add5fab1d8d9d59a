/*
 * Serializer for a data type with a single boolean element, filterLockTaskPermitted. Deserializing
 * reads element indices until -1 and tracks which elements were seen in a bitmask, which is passed
 * to the constructor along with the value. Serializing writes the element only when it is true or
 * the encoder asks for defaults.
 */
package unnamed;

public final class LaunchablePackagesRequestSerializer implements GeneratedSerializer {
    private static final SerialDescriptor descriptor;
    public static final LaunchablePackagesRequestSerializer INSTANCE;
    
    static {
        INSTANCE = new LaunchablePackagesRequestSerializer();
        final PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("uk.belvetix.webviewkiosk.config.remote.inbound.InboundLaunchablePackagesRequest.Data", INSTANCE, 1);
        pluginGeneratedSerialDescriptor.addElement("filterLockTaskPermitted", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }
    
    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = LaunchablePackagesRequestSerializer.descriptor;
        final CompositeDecoder composite = decoder.beginStructure(descriptor);
        int n = 1;
        boolean v = false;
        int n2 = 0;
        while (n != 0) {
            final int m = composite.decodeElementIndex(descriptor);
            // -1 is the decoder's signal that no elements remain.
            if (m == -1) {
                n = 0;
            }
            else {
                // Any index other than 0 goes to throwUnknownField, and null is returned if that
                // call returns.
                if (m != 0) {
                    Logger3.throwUnknownField(m);
                    return null;
                }
                v = composite.decodeBooleanElement(descriptor, 0);
                // Bit 0 records that the element was present. An empty object therefore yields
                // mask 0 and v false.
                n2 |= 0x1;
            }
        }
        composite.endStructure(descriptor);
        return new LaunchablePackagesRequestData(n2, v);
    }
    
    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[] { BooleanSerializer.INSTANCE };
    }
    
    @Override
    public final SerialDescriptor getDescriptor() {
        return LaunchablePackagesRequestSerializer.descriptor;
    }
    
    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        final LaunchablePackagesRequestData data = (LaunchablePackagesRequestData)o;
        final boolean a = data.filterLockTaskPermitted;
        final SerialDescriptor descriptor = LaunchablePackagesRequestSerializer.descriptor;
        final CompositeEncoder composite = encoder.beginStructure(descriptor);
        // A false value is omitted unless the encoder requires defaults, so false acts as the
        // default.
        if (composite.shouldEncodeElementDefault(descriptor) || a) {
            composite.encodeBooleanElement(descriptor, 0, a);
        }
        composite.endStructure(descriptor);
    }
}
