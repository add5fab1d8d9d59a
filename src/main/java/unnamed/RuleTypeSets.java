/*
 * TWO_ARG_TYPES is the very set object of ReplaceRules.REPLACE_TYPES, not a copy, so both names
 * always hold the same members.
 */
package unnamed;

import java.util.Set;

/**
 * Scriptlet kinds whose stored arguments may number up to 10 rather than 8: the cookie and storage
 * setters, whose name, value, expiry and path are followed by option pairs.
 */
public final class RuleTypeSets {
    public static final Set TWO_ARG_TYPES = ReplaceRules.REPLACE_TYPES;

    private RuleTypeSets() {
    }
}
