/*
 * Holds one QueryRunner, set at construction and never replaced.
 */
package unnamed;

/** A certificate pinner's check of one host (CertificatePinner): b cleans the peer's chain. */
public final class QueryContext {
    public final QueryRunner b;

    public QueryContext(QueryRunner b) {
        this.b = b;
    }
}
