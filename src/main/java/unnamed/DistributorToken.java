/*
 * An immutable pair of a distributor and its connector token, both set once in the constructor.
 */
package unnamed;

/** A row of the "tokens" table: the distributor an instance registered with and its connector token. */
public final class DistributorToken {
    public final String distributor;
    public final String connectorToken;

    public DistributorToken(String distributor, String connectorToken) {
        this.distributor = distributor;
        this.connectorToken = connectorToken;
    }
}
