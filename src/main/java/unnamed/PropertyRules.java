/*
 * Maps scriptlet names to rule types for argument checking.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

/** The object-pruning scriptlets whose arguments RuleValidator checks as element, JSON paths and stack options. */
public final class PropertyRules {
    public static final Map byName = CollectionUtils.mapOf(
            new Pair("trusted-prune-inbound-object", RuleType2.TRUSTED_PRUNE_INBOUND_OBJECT));
    /**
     * The set of rule types drawn from the map's values, so one type appears once even if several
     * names map to it.
     */
    public static final Set propertyOperations = CollectionOps.toSet(byName.values());

    private PropertyRules() {
    }
}
