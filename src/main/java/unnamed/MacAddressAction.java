/*
 * Privileged action that returns an interface's hardware address from
 * NetworkInterface.getHardwareAddress. That can be null when the address is absent or
 * inaccessible, and it may throw SocketException.
 */
package unnamed;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.security.PrivilegedExceptionAction;

public final class MacAddressAction implements PrivilegedExceptionAction {
    final NetworkInterface intf;

    public MacAddressAction(NetworkInterface networkInterface) {
        this.intf = networkInterface;
    }

    @Override // java.security.PrivilegedExceptionAction
    public byte[] run() throws SocketException {
        return this.intf.getHardwareAddress();
    }
}
