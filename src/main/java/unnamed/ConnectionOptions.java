/*
 * Immutable connection settings: a socket address with optional SSL and WebSocket configuration,
 * plus timeout and keep-alive in milliseconds. equals and hashCode cover all five fields, and the
 * shared DEFAULT points at localhost on the standard MQTT port 1883.
 */
package unnamed;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.UnknownHostException;
import java.util.Objects;

public final class ConnectionOptions {
    public final SslConfig credentials;
    public static final ConnectionOptions DEFAULT;
    public final int keepAliveMs;
    public final WebSocketConfig will;
    public final int timeoutMs;
    public final InetSocketAddress address;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof ConnectionOptions)) {
            return false;
        }
        ConnectionOptions options = (ConnectionOptions) other;
        // The address is compared with its own equals, so it must be non-null; credentials and
        // will go through Objects.equals and may be null.
        if (!this.address.equals(options.address)
                || !Objects.equals(this.credentials, options.credentials)
                || !Objects.equals(this.will, options.will)
                || this.timeoutMs != options.timeoutMs
                || this.keepAliveMs != options.keepAliveMs) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the same five fields as equals, with null credentials or will hashing to 0, so
        // equal options hash alike.
        int addressHash = this.address.hashCode() * 961;
        int credentialsHash = (Objects.hashCode(this.credentials) + addressHash) * 31;
        return ((Objects.hashCode(this.will) + credentialsHash) * 961 + this.timeoutMs) * 31 + this.keepAliveMs;
    }

    public ConnectionOptions(final InetSocketAddress address, final SslConfig credentials, final WebSocketConfig will, final int timeoutMs, final int keepAliveMs) {
        super();
        this.address = address;
        this.credentials = credentials;
        this.will = will;
        this.timeoutMs = timeoutMs;
        this.keepAliveMs = keepAliveMs;
    }

    static {
        // If the parser yields raw address bytes they become a resolved address without a DNS
        // lookup; otherwise, or if getByAddress rejects their length, an unresolved localhost
        // address is used so class loading does not fail here.
        byte[] ipBytes = AddressParser.createByteArrayFromIpAddressString("localhost");
        InetSocketAddress defaultAddress;
        if (ipBytes != null) {
            try {
                defaultAddress = new InetSocketAddress(InetAddress.getByAddress(ipBytes), 1883);
            } catch (UnknownHostException e) {
                defaultAddress = InetSocketAddress.createUnresolved("localhost", 1883);
            }
        } else {
            defaultAddress = InetSocketAddress.createUnresolved("localhost", 1883);
        }

        DEFAULT = new ConnectionOptions(defaultAddress, null, null, 10000, 60000);
    }
}
