/*
 * A constant holder that cannot be instantiated.
 */
package unnamed;

/**
 * Fixed sizes of the scriptlet route table. LIMIT is its number of route groups: hosts, entities,
 * ancestor hosts, ancestor entities, rules with regex conditions, and rules that apply anywhere.
 */
public final class ScriptletDefaults {
    /**
     * The supplier always yields 6, one per group listed above.
     */
    public static final LimitSource LIMIT = new LimitSource(() -> 6);

    private ScriptletDefaults() {
    }
}
