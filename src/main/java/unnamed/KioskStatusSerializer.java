/*
 * Encodes and decodes KioskStatus field by field under the serial name WebviewKioskStatus, keeping
 * element indices 0 to 8 in step across the descriptor, childSerializers and both methods.
 * serialize writes all nine elements in index order. deserialize accepts them in whatever order
 * the decoder reports, records each one in a bit mask, and leaves the completeness check to the
 * KioskStatus constructor.
 */
package unnamed;

/**
 * Serializer of {@link KioskStatus}: nine required elements in declaration order; the lock state
 * goes by its enum entry's name.
 */
public final class KioskStatusSerializer implements KSerializer2 {
    public static final KioskStatusSerializer INSTANCE = new KioskStatusSerializer();
    /**
     * The entries come from LockTaskState.values(), so a name that matches none of them cannot be
     * decoded.
     */
    private static final KSerializer LOCK_STATE = new EnumSerializer("LockTaskState", LockTaskState.values());
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // INSTANCE is already set here, because static initializers run in text order, so the
        // descriptor receives a non-null serializer.
        PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("WebviewKioskStatus", INSTANCE, 9);
        // false marks each element as required, and the order of these calls fixes the indices
        // used below.
        d.addElement("currentUrl", false);
        d.addElement("isLocked", false);
        d.addElement("lockStateType", false);
        d.addElement("lastInteractionTime", false);
        d.addElement("batteryPercentage", false);
        d.addElement("appBrightnessPercentage", false);
        d.addElement("systemBrightness", false);
        d.addElement("isDeviceInteractive", false);
        d.addElement("mediaVolumePercentage", false);
        descriptor = d;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Array positions match the element indices; position 2, the enum serializer, pairs with
        // lockStateType.
        return new KSerializer[]{StringSerializer.INSTANCE, BooleanSerializer.INSTANCE, LOCK_STATE, LongSerializer.INSTANCE,
                IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, BooleanSerializer.INSTANCE, IntSerializer.INSTANCE};
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        KioskStatus status = (KioskStatus) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder out = encoder.beginStructure(desc);
        out.encodeStringElement(desc, 0, status.currentUrl);
        out.encodeBooleanElement(desc, 1, status.isLocked);
        out.encodeSerializableElement(desc, 2, LOCK_STATE, status.lockStateType);
        out.encodeLongElement(desc, 3, status.lastInteractionTime);
        out.encodeIntElement(desc, 4, status.batteryPercentage);
        out.encodeIntElement(desc, 5, status.appBrightnessPercentage);
        out.encodeIntElement(desc, 6, status.systemBrightness);
        out.encodeBooleanElement(desc, 7, status.isDeviceInteractive);
        out.encodeIntElement(desc, 8, status.mediaVolumePercentage);
        out.endStructure(desc);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder in = decoder.beginStructure(desc);
        // These start values stand in for absent elements; whether an element was actually read is
        // told by seen, not by these values.
        String currentUrl = null;
        boolean isLocked = false;
        LockState lockState = null;
        long lastInteractionTime = 0;
        int battery = 0;
        int appBrightness = 0;
        int systemBrightness = 0;
        boolean interactive = false;
        int volume = 0;
        // One bit per element read; the constructor rejects a status with any element missing.
        int seen = 0;
        while (true) {
            int index = in.decodeElementIndex(desc);
            switch (index) {
                case CompositeDecoder.DECODE_DONE:
                    in.endStructure(desc);
                    // With all nine elements read, seen is 511 (bits 0 to 8). If isLocked never
                    // came, bit 1 is clear and seen is 509.
                    return new KioskStatus(seen, currentUrl, isLocked, lockState, lastInteractionTime, battery, appBrightness,
                            systemBrightness, interactive, volume);
                case 0: currentUrl = in.decodeStringElement(desc, 0); break;
                case 1: isLocked = in.decodeBooleanElement(desc, 1); break;
                // The previous lockState is passed as the old value when element 2 repeats; the
                // other elements simply overwrite on a repeat.
                case 2: lockState = (LockState) in.decodeSerializableElement(desc, 2, LOCK_STATE, lockState); break;
                case 3: lastInteractionTime = in.decodeLongElement(desc, 3); break;
                case 4: battery = in.decodeIntElement(desc, 4); break;
                case 5: appBrightness = in.decodeIntElement(desc, 5); break;
                case 6: systemBrightness = in.decodeIntElement(desc, 6); break;
                case 7: interactive = in.decodeBooleanElement(desc, 7); break;
                case 8: volume = in.decodeIntElement(desc, 8); break;
                default:
                    throw new SerializationException("An unknown field for index " + index);
            }
            // This line is reached only for indices 0 to 8, because DECODE_DONE returns and
            // unknown indices throw above. A duplicate element sets the same bit again, so it
            // cannot stand in for a missing one.
            seen |= 1 << index;
        }
    }
}
