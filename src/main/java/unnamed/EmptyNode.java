/*
 * Exposes JSON null, typed as JsonObject2, as the value for an absent part.
 */
package unnamed;

/** The absent part of a JSONPath node (an empty slice bound, no filter): JSON null. */
public final class EmptyNode {
    public static final JsonObject2 INSTANCE = JsonNull.INSTANCE;

    private EmptyNode() {
    }
}
