package unnamed;

/** A JSON object; its text is toString() (see JsonObject). */
public interface JsonObjectRef {
}
