/*
 * A two-value enum; it declares only its constants, with no fields or behaviour.
 */
package unnamed;

/** Where the client-certificate picker stands: idle, or a document pick under way. */
public enum CertificatePickState {
    IDLE,
    PICKING
}
