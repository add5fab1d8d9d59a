/*
 * Structured serializer for VolumeData, a record with one int element named mediaVolumePercentage
 * at index 0. serialize writes that element between beginStructure and endStructure. deserialize
 * reads element indices until -1 and builds VolumeData from a presence mask and the value.
 */
package unnamed;

public final class VolumeDataSerializer implements StructSerializer {
    public static final VolumeDataSerializer INSTANCE;
    private static final ElementDescriptor descriptor;

    static {
        VolumeDataSerializer volumeDataSerializer = new VolumeDataSerializer();
        INSTANCE = volumeDataSerializer;
        GeneratedDescriptor fd = new GeneratedDescriptor("uk.belvetix.webviewkiosk.config.remote.outbound.OutboundVolumeChangedEvent.VolumeData", volumeDataSerializer, 1);
        fd.addElement("mediaVolumePercentage", false);
        descriptor = fd;
    }

    @Override
    public Object deserialize(ValueDecoder decoder) {
        ElementDescriptor desc = descriptor;
        StructureDecoder reader = decoder.beginStructure(desc);
        // i is a presence mask: bit 0 is set once index 0 is read. Example: input with the field
        // gives VolumeData(1, value); without it, VolumeData(0, 0).
        boolean z = true;
        int i = 0;
        int i2 = 0;
        while (z) {
            int index = reader.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    z = false;
                    break;
                case 0:
                    i2 = reader.decodeIntElement(desc, 0);
                    i = 1;
                    break;
                default:
                    // Any index other than -1 or 0 is passed to unknownIndex, and deserialize then
                    // returns null.
                    SerializationErrors.unknownIndex(index);
                    return null;
            }
        }
        // Reached only after the decoder reports -1, which ends the structure.
        reader.endStructure(desc);
        return new VolumeData(i, i2);
    }

    @Override
    public ValueSerializer[] childSerializers() {
        // One child serializer, at the same position as element index 0.
        return new ValueSerializer[]{IntValueSerializer.INSTANCE};
    }

    @Override
    public ElementDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(ValueEncoder encoder, Object obj) {
        VolumeData lVolumeData = (VolumeData) obj;
        // getClass() throws NullPointerException for a null value before anything is written.
        lVolumeData.getClass();
        ElementDescriptor desc = descriptor;
        StructureEncoder writer = encoder.beginStructure(desc);
        writer.encodeIntElement(0, lVolumeData.mediaVolumePercentage, desc);
        writer.endStructure(desc);
    }
}
