/*
 * Abstract base for JSON nodes, exposing one shared static companion instance.
 */
package unnamed;

public abstract class JsonElement implements JsonNode {
    public static final JsonElementCompanion Companion = new JsonElementCompanion();
}
