/*
 * Reads one JSON object as a class: decodeElementIndex reports, in descriptor order, only the
 * elements whose names are keys of the object. Each element is then read through currentElement
 * with the inherited tag stack, and endStructure rejects leftover keys.
 */
package unnamed;

/**
 * Decodes a class from a JSON object (kotlinx's JsonTreeDecoder). discriminator, when given, is a
 * key that names the class and is not an element. Keys the descriptor does not know fail at the
 * end unless the Json ignores unknown keys.
 */
public class JsonTreeDecoder extends JsonTreeReader {
    public final JsonObject value;
    public final SerialDescriptor polyDescriptor;
    public final String discriminator;
    /**
     * Next descriptor index to test; it only grows, so each element is reported at most once.
     */
    private int position;

    public JsonTreeDecoder(JsonParser json, JsonObject value, SerialDescriptor polyDescriptor, String discriminator, int mask) {
        super(json);
        this.value = value;
        this.polyDescriptor = polyDescriptor;
        this.discriminator = discriminator;
    }

    @Override
    public JsonElement currentElement(String tag) {
        return value.get(tag);
    }

    @Override
    public JsonElement rootElement() {
        return value;
    }

    @Override
    public CompositeDecoder beginStructure(SerialDescriptor descriptor) {
        // The object this decoder was made for begins here; a nested one gets its own decoder.
        if (descriptor == polyDescriptor && currentObject() == value) {
            return this;
        }
        return super.beginStructure(descriptor);
    }

    @Override
    public int decodeElementIndex(SerialDescriptor descriptor) {
        while (position < descriptor.getElementsCount()) {
            // Advancing before the check skips absent keys: with elements a, b, c and keys {a, c},
            // the calls return 0, then 2, then DECODE_DONE, and b is never read.
            int index = position++;
            if (value.containsKey(elementName(descriptor, index))) {
                return index;
            }
        }
        return CompositeDecoder.DECODE_DONE;
    }

    @Override
    public void endStructure(SerialDescriptor descriptor) {
        if (json.a.b || descriptor.getAnnotations().stream().anyMatch(a -> a instanceof JsonIgnoreUnknownKeys)) {
            return;
        }
        for (String key : value.keySet()) {
            // The discriminator key is exempt because it names the class rather than an element;
            // with no discriminator, equals(null) is false for every key.
            if (!key.equals(discriminator) && descriptor.getElementIndex(key) == CompositeDecoder.UNKNOWN_NAME) {
                throw new JsonDecodingException("Encountered an unknown key '" + key + "'.\nUse 'ignoreUnknownKeys = true' in 'Json {}' builder to ignore unknown keys.");
            }
        }
    }
}
