/*
 * Bundles the cosmetic and scriptlet validators into one PageIndexSnapshot built at construction,
 * for caching.
 */
package unnamed;

/** The cosmetic index and the scriptlet routing of a compiled engine, for the rule cache. */
public final class RoutingSnapshot {
    public final PageIndexSnapshot snapshot;

    public RoutingSnapshot(GroupIndexValidator cosmetics, GroupIndexValidator scriptlets) {
        this.snapshot = new PageIndexSnapshot(cosmetics, scriptlets);
    }
}
