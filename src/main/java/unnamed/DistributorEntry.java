/*
 * An immutable holder for one distributor value; callers read the field directly.
 */
package unnamed;

/** One row of the UnifiedPush store's "distributors" table, as the callers read it. */
public final class DistributorEntry {
    public final String distributor;

    public DistributorEntry(String distributor) {
        this.distributor = distributor;
    }
}
