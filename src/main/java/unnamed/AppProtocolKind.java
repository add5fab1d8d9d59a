/*
 * Re-exports the four ApplicationProtocol constants as static fields and forwards values() to the
 * enum, so callers reading through this class get the same instances in the same declaration
 * order.
 */
package unnamed;

/** {@link ApplicationProtocol}'s constants under the name the switch maps use. */
public final class AppProtocolKind {
    public static final ApplicationProtocol NONE = ApplicationProtocol.NONE;
    public static final ApplicationProtocol NPN = ApplicationProtocol.NPN;
    public static final ApplicationProtocol ALPN = ApplicationProtocol.ALPN;
    public static final ApplicationProtocol NPN_AND_ALPN = ApplicationProtocol.NPN_AND_ALPN;

    private AppProtocolKind() {
    }

    public static ApplicationProtocol[] values() {
        return ApplicationProtocol.values();
    }
}
