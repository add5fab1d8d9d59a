/*
 * Groups the four compiled URL-rule indexes into one NetworkIndexSnapshot, in the cache's storage
 * order.
 */
package unnamed;

/** The four URL-rule indexes of a compiled engine, in the order the rule cache stores them. */
public final class IndexSnapshot {
    public final NetworkIndexSnapshot snapshot;

    public IndexSnapshot(IndexTree requests, IndexTree hiding, IndexTree redirects, IndexTree parameters) {
        // Each IndexTree must really be a CompiledRules, or a ClassCastException is thrown.
        this.snapshot = new NetworkIndexSnapshot((CompiledRules) requests, (CompiledRules) hiding,
                (CompiledRules) redirects, (CompiledRules) parameters);
    }
}
