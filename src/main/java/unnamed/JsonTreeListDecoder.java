/*
 * Reads a JSON array for a collection: the inherited tag stack carries indices as decimal strings,
 * which currentElement parses back into array positions.
 */
package unnamed;

/** Decodes a collection from a JSON array: element i is under tag "i". */
public final class JsonTreeListDecoder extends JsonTreeReader {
    private final JsonArray value;
    private int position;

    public JsonTreeListDecoder(JsonParser json, JsonArray value) {
        super(json);
        this.value = value;
    }

    @Override
    public String elementName(SerialDescriptor descriptor, int index) {
        return String.valueOf(index);
    }

    @Override
    public JsonElement currentElement(String tag) {
        return value.get(Integer.parseInt(tag));
    }

    @Override
    public JsonElement rootElement() {
        return value;
    }

    @Override
    public int decodeCollectionSize(SerialDescriptor descriptor) {
        return value.size();
    }

    @Override
    public int decodeElementIndex(SerialDescriptor descriptor) {
        // Indices run from 0 to size-1 in order, one per call; an empty array gives DECODE_DONE at
        // once.
        return position < value.size() ? position++ : CompositeDecoder.DECODE_DONE;
    }
}
