package unnamed;

/** The JSON primitive under its readable name; see {@link JsonObject2}. */
public abstract class JsonPrimitive extends JsonObject2 {
}
