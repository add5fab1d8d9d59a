package unnamed;

/** A JSON tree value under its other name; every {@link JsonElement} subtype is one. */
public interface JsonValue {
}
