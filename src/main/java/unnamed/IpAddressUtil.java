/*
 * Forwards IP-literal parsing to Netty's NetUtil. The constructor is package-private, so only code
 * in this package can create an instance.
 */
package unnamed;

import io.netty.util.NetUtil;

/** IP literal parsing (Netty's NetUtil). */
public class IpAddressUtil {
    IpAddressUtil() {
    }

    /** The address bytes of an IPv4 or IPv6 literal; null for anything else. */
    public static byte[] createByteArrayFromIpAddressString(String ip) {
        return NetUtil.createByteArrayFromIpAddressString(ip);
    }
}
