/*
 * Collects encoded elements in a list, tagged by their index as text, and hands back a JsonArray
 * over that same list.
 */
package unnamed;

import java.util.ArrayList;

/** Encodes a collection into a JSON array. */
public final class JsonListWriter extends ParentWriter {
    private final ArrayList<JsonElement> content = new ArrayList<>();

    public JsonListWriter(JsonParser helper, java.util.function.Consumer<JsonElement> consumer) {
        super(helper, consumer);
    }

    @Override
    public String elementName(SerialDescriptor descriptor, int index) {
        return String.valueOf(index);
    }

    @Override
    public void writeFlag(JsonElement element, String key) {
        content.add(Integer.parseInt(key), element);
    }

    @Override
    public JsonElement current() {
        return new JsonArray(content);
    }
}
