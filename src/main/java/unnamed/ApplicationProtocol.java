/*
 * Lists four negotiation modes in a fixed order; AppProtocolKind re-exports each constant and
 * values().
 */
package unnamed;

/** How application protocols are negotiated (ApplicationProtocolConfig.Protocol). */
public enum ApplicationProtocol {
    NONE,
    NPN,
    ALPN,
    NPN_AND_ALPN
}
