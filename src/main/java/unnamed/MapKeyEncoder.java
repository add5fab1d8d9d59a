/*
 * Decodes a JSON object as a map by walking its keys and values as one flat run of elements. Even
 * indices give the key itself as a JSON primitive, and odd indices give that key's value.
 * decodeElementIndex moves the shared index forward, and currentElement reads that index, so each
 * element must be fetched after its index is decoded.
 */
package unnamed;

import java.util.List;

public final class MapKeyEncoder extends JsonTreeDecoder {
    public final List keys;
    public final int keyLimit;
    public int index;

    public MapKeyEncoder(JsonParser jsonParser, JsonObject jsonObject, SerialDescriptor serialDescriptor) {
        super(jsonParser, jsonObject, serialDescriptor, null, 24);
        // Key order is fixed here from the map's keySet iteration order.
        this.keys = CollectionOps.toList(jsonObject.content.keySet());
        // Keys and values alternate, so there are two elements per entry
        this.keyLimit = this.keys.size() << 1;
        // Starting at -1 makes the first decodeElementIndex return 0.
        this.index = -1;
    }

    @Override
    public final String elementName(SerialDescriptor serialDescriptor, int index) {
        serialDescriptor.getClass();
        // Index 3 maps to keys.get(1), the key whose value is being decoded.
        return (String) this.keys.get(index / 2);
    }

    @Override
    public final void endStructure(SerialDescriptor serialDescriptor) {
        // Nothing is done here beyond the null check, because the flat walk needs no closing step.
        serialDescriptor.getClass();
    }

    @Override
    public final int decodeElementIndex(SerialDescriptor serialDescriptor) {
        serialDescriptor.getClass();
        // With two keys keyLimit is 4, so the call returns 0, 1, 2 and 3, then -1. An empty object
        // returns -1 at once, since -1 >= -1.
        if (this.index >= this.keyLimit - 1) {
            return -1;
        }
        int i = this.index + 1;
        this.index = i;
        return i;
    }

    @Override
    public final JsonElement currentElement(String str) {
        str.getClass();
        // The key or value choice uses the stored index, not str, so it depends on the last
        // decodeElementIndex call.
        return this.index % 2 == 0 ? JsonPrimitives.of(str) : (JsonElement) CollectionUtils.getValue(str, this.value);
    }
}
