/*
 * Top-level decoder over one element: every tag resolves to the same value, whatever name is asked
 * for.
 */
package unnamed;

/** Decodes the top-level value of a JSON tree. */
public final class JsonRootReader extends JsonTreeReader {
    private final JsonElement value;

    public JsonRootReader(JsonParser json, JsonElement value) {
        super(json);
        this.value = value;
    }

    @Override
    public JsonElement currentElement(String tag) {
        return value;
    }

    @Override
    public JsonElement rootElement() {
        return value;
    }

    @Override
    public int decodeElementIndex(SerialDescriptor descriptor) {
        return CompositeDecoder.DECODE_DONE;
    }
}
