/*
 * Non-instantiable alias carrying IpAddressUtil's static helpers under another name.
 */
package unnamed;

/** {@link IpAddressUtil} under the name the connection defaults use. */
public final class AddressParser extends IpAddressUtil {
    private AddressParser() {
    }
}
