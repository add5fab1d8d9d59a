/*
 * A single callback that may throw RemoteException, as a call across a binder can.
 */
package unnamed;

import android.os.RemoteException;

/** Receives the answer to a Dhizuku permission request (grantResult -1 when it timed out). */
public interface PermissionCallback {
    void onRequestPermission(int grantResult) throws RemoteException;
}
