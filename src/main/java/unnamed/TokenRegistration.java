/*
 * Immutable record joining a distributor, its connector token and the saved registration details.
 */
package unnamed;

/** A saved registration as one distributor's token sees it. */
public final class TokenRegistration {
    public final String distributor;
    public final String connectorToken;
    public final RegistrationInfo registration;

    public TokenRegistration(String distributor, String connectorToken, RegistrationInfo registration) {
        this.distributor = distributor;
        this.connectorToken = connectorToken;
        this.registration = registration;
    }
}
