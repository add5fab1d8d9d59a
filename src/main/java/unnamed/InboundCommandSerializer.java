/*
 * Decodes and encodes one command's JSON object. deserialize accepts any subset of six optional
 * elements in any order and records which appeared as bits of seen. It turns the data element into
 * one typed value and hands everything to the Factory. serialize goes the other way through the
 * KeySpec getters and Parts, leaving out elements that hold their defaults.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Serializer of one inbound command subtype (the serial name is the "command" value): the common
 * elements messageId, targetInstances, targetUsernames, showToast, wakeScreen, and data, of which
 * the subtype reads one value under dataKey (text, flag or number).
 */
public class InboundCommandSerializer implements GeneratedSerializer {
    /**
     * dataKind decides how dataValue converts the value found under dataKey; NONE skips data
     * entirely.
     */
    public static final char NONE = 'n';
    public static final char TEXT = 's';
    public static final char FLAG = 'b';
    public static final char NUMBER = 'i';

    /** Builds the command from the elements read; data is the value under dataKey or null. */
    public interface Factory {
        Object create(int seen, String messageId, Set targetInstances, Set targetUsernames, boolean showToast,
                      boolean wakeScreen, Object data);
    }

    /** The common elements and the data value of a command, for writing it out. */
    public interface Parts {
        /**
         * May return null, in which case no data element is written.
         */
        Object data(Object command);
    }

    private final PluginGeneratedSerialDescriptor descriptor;
    private final String dataKey;
    private final char dataKind;
    private final Factory factory;
    private final Parts parts;

    protected InboundCommandSerializer(String serialName, String dataKey, char dataKind, Factory factory, Parts parts) {
        this.dataKey = dataKey;
        this.dataKind = dataKind;
        this.factory = factory;
        this.parts = parts;
        // Element indexes 0 to 5 set both the bit each element marks in seen and the switch case
        // that reads it. InboundCommand reads bits 0 to 4 in this same order.
        PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor(serialName, this, 6);
        d.addElement("messageId", true);
        d.addElement("targetInstances", true);
        d.addElement("targetUsernames", true);
        d.addElement("showToast", true);
        d.addElement("wakeScreen", true);
        d.addElement("data", true);
        this.descriptor = d;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer json = NullableSerializer.INSTANCE;
        // Same order as the descriptor: generic JSON for the text, set and data elements, and
        // booleans for showToast and wakeScreen.
        return new KSerializer[]{json, json, json, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, json};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor d = descriptor;
        CompositeDecoder in = decoder.beginStructure(d);
        int seen = 0;
        String messageId = null;
        Set targets = null;
        Set usernames = null;
        // Defaults for absent flags, matching the ones InboundCommand applies when their bits are
        // clear.
        boolean showToast = true;
        boolean wakeScreen = false;
        JsonElement data = null;
        while (true) {
            int index = in.decodeElementIndex(d);
            // -1 marks the end of the object.
            if (index == -1) {
                break;
            }
            switch (index) {
                case 0:
                    // A messageId that is not text becomes null, while its bit still gets set.
                    messageId = text(element(in, 0));
                    break;
                case 1:
                    targets = set(element(in, 1));
                    break;
                case 2:
                    usernames = set(element(in, 2));
                    break;
                case 3:
                    showToast = in.decodeBooleanElement(d, 3);
                    break;
                case 4:
                    wakeScreen = in.decodeBooleanElement(d, 4);
                    break;
                case 5:
                    data = element(in, 5);
                    break;
                default:
                    throw new SerializationException("An unknown field for index " + index);
            }
            // Example: an object with only messageId and data gives seen 1 | 32 = 33; bit 5 is
            // never read by InboundCommand.
            seen |= 1 << index;
        }
        in.endStructure(d);
        return factory.create(seen, messageId, targets, usernames, showToast, wakeScreen, dataValue(data));
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        KeySpec command = (KeySpec) value;
        SerialDescriptor d = descriptor;
        CompositeEncoder out = encoder.beginStructure(d);
        // Null fields are left out entirely, so decoding them back gives null with the bit clear.
        if (command.getName() != null) {
            out.encodeStringElement(d, 0, command.getName());
        }
        if (command.getWhitelist() != null) {
            out.encodeSerializableElement(d, 1, NullableSerializer.INSTANCE, array(command.getWhitelist()));
        }
        if (command.getBlacklist() != null) {
            out.encodeSerializableElement(d, 2, NullableSerializer.INSTANCE, array(command.getBlacklist()));
        }
        // showToast is written only when false, and wakeScreen only when true, unless the encoder
        // asks for defaults.
        if (!command.isVisible() || out.shouldEncodeElementDefault(d)) {
            out.encodeBooleanElement(d, 3, command.isVisible());
        }
        if (command.isLocked() || out.shouldEncodeElementDefault(d)) {
            out.encodeBooleanElement(d, 4, command.isLocked());
        }
        Object dataValue = parts == null ? null : parts.data(command);
        // Nothing is written for commands without data, or when Parts yields null.
        if (dataKind != NONE && dataValue != null) {
            Map<String, JsonElement> data = new LinkedHashMap<>();
            // Booleans and numbers become JSON primitives of their own kind; anything else is
            // written as its toString text.
            data.put(dataKey, dataValue instanceof Boolean ? JsonPrimitives.ofBoolean((Boolean) dataValue)
                    : dataValue instanceof Number ? JsonPrimitives.ofNumber((Number) dataValue)
                    : JsonPrimitives.ofString(dataValue.toString()));
            out.encodeSerializableElement(d, 5, NullableSerializer.INSTANCE, new JsonObject(data));
        }
        out.endStructure(d);
    }

    private JsonElement element(CompositeDecoder in, int index) {
        // Decodes the element as a possibly null JSON tree, with no earlier value to merge.
        return (JsonElement) in.decodeSerializableElement(descriptor, index, NullableSerializer.INSTANCE, null);
    }

    // The value under dataKey in the data object, as the subtype wants it; null when missing.
    private Object dataValue(JsonElement data) {
        // A data element that is not a JSON object, or a kind of NONE, yields null.
        if (dataKind == NONE || !(data instanceof JsonObject)) {
            return null;
        }
        JsonElement value = ((JsonObject) data).get(dataKey);
        // A missing key gives null here, since text reads only JsonObject2 elements.
        String content = text(value);
        if (content == null) {
            return null;
        }
        switch (dataKind) {
            case FLAG:
                // Case is ignored: 'TRUE' gives true, while 'yes' or '1' throws.
                if (!content.equalsIgnoreCase("true") && !content.equalsIgnoreCase("false")) {
                    throw new SerializationException("Expected a boolean for data." + dataKey + ", but had " + value);
                }
                return Boolean.valueOf(content);
            case NUMBER:
                try {
                    // Math.round gives a long that is narrowed to int: '7.5' gives 8, '-7.5' gives
                    // -7, and text such as 'ten' throws.
                    return (int) Math.round(Double.parseDouble(content));
                } catch (NumberFormatException e) {
                    throw new SerializationException("Expected a number for data." + dataKey + ", but had " + value);
                }
            default:
                return content;
        }
    }

    private static String text(JsonElement element) {
        // Anything other than a JsonObject2, and the JsonNull instance itself, gives null.
        if (!(element instanceof JsonObject2) || element == JsonNull.INSTANCE) {
            return null;
        }
        return ((JsonObject2) element).getContent();
    }

    /**
     * Non-array input gives null. Items without text are skipped, and duplicates collapse while
     * first-seen order is kept.
     */
    private static Set set(JsonElement element) {
        if (!(element instanceof JsonArray)) {
            return null;
        }
        Set<String> out = new LinkedHashSet<>();
        for (JsonElement item : (JsonArray) element) {
            String value = text(item);
            if (value != null) {
                out.add(value);
            }
        }
        return out;
    }

    private static JsonArray array(Set values) {
        List<JsonElement> items = new ArrayList<>();
        for (Object value : values) {
            // String.valueOf turns a null member into the text "null".
            items.add(JsonPrimitives.ofString(String.valueOf(value)));
        }
        return new JsonArray(items);
    }
}
