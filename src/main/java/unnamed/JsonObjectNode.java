/*
 * isValidPayload casts this to JsonElement, so implementers must be JsonElements; the check starts
 * at depth 0.
 */
package unnamed;

/** A JSON object as the trusted validators see it. */
public interface JsonObjectNode extends JsonNode {
    /** A payload passes when it is nested at most 16 deep, has no prototype keys and only finite numbers. */
    default boolean isValidPayload() {
        return JsonEditRules.isSafeJson((JsonElement) this, 0);
    }
}
