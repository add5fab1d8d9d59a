/*
 * Declaration order is the read order, so reordering constants changes ordinals and what the table
 * reads where.
 */
package unnamed;

/**
 * The groups of the scriptlet route index, in the order ScriptletRouteTable reads them: routes by
 * exact host, by path, by public suffix, by regex, then the ids of exact and of regex routes.
 */
public enum ScriptletRouteGroup {
    HOST,
    PATH,
    SUFFIX,
    REGEX,
    EXACT_IDS,
    REGEX_IDS;

    public static final EnumEntryList<ScriptletRouteGroup> ENTRIES = new EnumEntryList<>(values());
}
