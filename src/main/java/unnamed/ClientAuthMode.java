/*
 * Three TLS client-certificate policies, ordered from none to required.
 */
package unnamed;

/** Whether the TLS server asks the client for a certificate (Netty's ClientAuth). */
public enum ClientAuthMode {
    NONE,
    OPTIONAL,
    REQUIRE
}
