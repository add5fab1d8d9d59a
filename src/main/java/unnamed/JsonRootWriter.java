/*
 * Starts with an empty box and no result; one of the two is filled as the value is written.
 */
package unnamed;

/** Encodes the top-level value: a primitive is kept here, a structure comes back through consumer. */
public final class JsonRootWriter extends ParentWriter {
    private JsonElement result;

    public JsonRootWriter(JsonParser helper) {
        this(helper, new JsonElement[1]);
    }

    private JsonRootWriter(JsonParser helper, JsonElement[] box) {
        // A lambda in the super call can't touch this writer's fields yet, so the consumer writes
        // into a one-slot array that the constructor also keeps.
        super(helper, element -> box[0] = element);
        this.box = box;
    }

    private final JsonElement[] box;

    @Override
    public void writeFlag(JsonElement element, String key) {
        result = element;
    }

    @Override
    public JsonElement current() {
        // A structure handed back through the box wins over a primitive in result; with neither,
        // current returns null.
        return box[0] != null ? box[0] : result;
    }
}
