/*
 * Serializes SettingsUpdateData as a structure with one optional element, settings, holding a
 * JsonObject through NullableSerializer. serialize writes it unless it equals an empty JsonObject
 * and the encoder does not ask for defaults. deserialize reads the element if present and passes a
 * bitmask of the fields seen to the SettingsUpdateData constructor.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class SettingsUpdateDataSerializer implements KSerializer2 {

    public static final SettingsUpdateDataSerializer INSTANCE = new SettingsUpdateDataSerializer();

    private static final SerialDescriptor descriptor;

    public SettingsUpdateDataSerializer() {
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        SettingsUpdateData self = (SettingsUpdateData) value;
        JsonObject settings = self.settings;
        SerialDescriptor descriptor = SettingsUpdateDataSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // When defaults need not be written, an empty settings object is omitted; a null settings
        // is still written, since it differs from the empty object.
        if (!output.shouldEncodeElementDefault(descriptor)) {
            LinkedHashMap map = new LinkedHashMap<>();
            if (!Equality.areEqual(settings, new JsonObject(map))) {
                output.encodeSerializableElement(descriptor, 0, NullableSerializer.INSTANCE, settings);
            }
        } else {
            output.encodeSerializableElement(descriptor, 0, NullableSerializer.INSTANCE, settings);
        }
        output.endStructure(descriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = SettingsUpdateDataSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        JsonObject settings = null;
        boolean reading = true;
        int seen = 0;
        while (reading) {
            int index = composite.decodeElementIndex(descriptor);
            // -1 ends the loop; index 0 reads settings and sets bit 0 of seen so the constructor
            // can tell the field was present.
            if (index != -1) {
                if (index == 0) {
                    settings = (JsonObject) composite.decodeSerializableElement(descriptor, 0, NullableSerializer.INSTANCE, settings);
                    seen |= 1;
                    continue;
                }
                // Any other index is reported through Logger3.throwUnknownIndex; the null return
                // is reached only if that call returns.
                Logger3.throwUnknownIndex(index);
                return null;
            }
            reading = false;
        }

        composite.endStructure(descriptor);
        return new SettingsUpdateData(seen, settings);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{NullableSerializer.INSTANCE};
    }

    static {
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("uk.belvetix.webviewkiosk.config.remote.inbound.InboundSettingsMessage.SettingsUpdateData", INSTANCE, 1);
        // The true flag marks settings as optional, which lets serialize skip the default.
        generated.addElement("settings", true);
        descriptor = generated;
    }
}
