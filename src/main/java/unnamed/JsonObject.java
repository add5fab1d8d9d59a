/*
 * Wraps a map supplied by the caller as a read-only JSON object that is also a java.util.Map.
 * Every read goes straight to content without copying, so entries follow whatever that map holds.
 * The four mutators always throw UnsupportedOperationException.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * A JSON object: an unmodifiable view of its key to element map, printed as JSON text.
 */
public class JsonObject extends JsonElement implements JsonValue, Map<String, JsonElement>, JsonObjectRef, JsonObjectNode {
    public final Map<String, JsonElement> content;

    /**
     * The map is stored as given and is not copied.
     */
    public JsonObject(Map content) {
        this.content = content;
    }

    @Override
    public int size() {
        return content.size();
    }

    @Override
    public boolean isEmpty() {
        return content.isEmpty();
    }

    @Override
    public boolean containsKey(Object key) {
        return content.containsKey(key);
    }

    @Override
    public boolean containsValue(Object value) {
        return content.containsValue(value);
    }

    @Override
    public JsonElement get(Object key) {
        return content.get(key);
    }

    @Override
    public JsonElement put(String key, JsonElement value) {
        throw new UnsupportedOperationException("JsonObject is read-only");
    }

    @Override
    public JsonElement remove(Object key) {
        throw new UnsupportedOperationException("JsonObject is read-only");
    }

    @Override
    public void putAll(Map<? extends String, ? extends JsonElement> m) {
        throw new UnsupportedOperationException("JsonObject is read-only");
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException("JsonObject is read-only");
    }

    /**
     * The key, value and entry views are content's own and are not wrapped, so they behave as the
     * backing map's views do.
     */
    @Override
    public Set<String> keySet() {
        return content.keySet();
    }

    @Override
    public Collection<JsonElement> values() {
        return content.values();
    }

    @Override
    public Set<Entry<String, JsonElement>> entrySet() {
        return content.entrySet();
    }

    /**
     * Compares content with the other object's content, or with other itself, so it equals any Map
     * with the same entries; hashCode matches that.
     */
    @Override
    public boolean equals(Object other) {
        return content.equals(other instanceof JsonObject ? ((JsonObject) other).content : other);
    }

    @Override
    public int hashCode() {
        return content.hashCode();
    }

    @Override
    public String toString() {
        // Prints the entries in content's iteration order, with no spaces; an empty object prints
        // {}.
        StringBuilder sb = new StringBuilder("{");
        Iterator<Entry<String, JsonElement>> it = content.entrySet().iterator();
        while (it.hasNext()) {
            Entry<String, JsonElement> e = it.next();
            // Keys are escaped and quoted, so a key a"b prints as "a\"b"; values print through
            // their own toString.
            JsonStringOps.a(sb, e.getKey());
            sb.append(':').append(e.getValue());
            if (it.hasNext()) {
                sb.append(',');
            }
        }
        return sb.append('}').toString();
    }
}
