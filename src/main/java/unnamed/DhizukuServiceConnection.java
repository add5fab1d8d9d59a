/*
 * Receives binder callbacks from the Dhizuku user-service connection and keeps
 * ComponentCache.componentsByKey mapping each flattened component name to its service binder.
 * connected stores the binder and links a death listener that calls died, which removes the entry.
 * Both methods read the component from a copy of the bundle and update the map while holding the
 * componentsByName lock.
 */
package unnamed;

import android.content.ComponentName;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import com.rosan.dhizuku.aidl.IDhizukuUserServiceConnection;

import java.util.HashMap;

public final class DhizukuServiceConnection extends IDhizukuUserServiceConnection.Stub {
    @Override 
    public final void connected(Bundle bundle, IBinder service) {
        Bundle data = new Bundle(bundle);
        // On API 33 and later the component is read through ParcelableReader; older releases use
        // the untyped getParcelable lookup under the "component" key.
        ComponentName component = (Build.VERSION.SDK_INT >= 33) ? (ComponentName) ParcelableReader.readComponent(data) : (ComponentName) data.getParcelable("component");
        String name = component.flattenToString();
        HashMap lock = ComponentCache.componentsByName;
        boolean replaced;
        synchronized (lock) {
            IBinder previous = (IBinder) ComponentCache.componentsByKey.put(name, service);
            if (lock.get(name) != null) {
                throw new ClassCastException();
            }
            replaced = previous != service;
        }
        // Only a newly stored binder gets a death listener.
        if (replaced) {
            try {
                service.linkToDeath(() -> died(bundle), 0);
            } catch (RemoteException ignored) {}
        }
    }

    @Override 
    public final void died(Bundle bundle) {
        Bundle data = new Bundle(bundle);
        ComponentName component = (Build.VERSION.SDK_INT >= 33) ? (ComponentName) ParcelableReader.readComponent(data) : (ComponentName) data.getParcelable("component");
        String name = component.flattenToString();
        HashMap lock = ComponentCache.componentsByName;
        synchronized (lock) {
            ComponentCache.componentsByKey.remove(name);
            if (lock.get(name) != null) {
                throw new ClassCastException();
            }
        }
    }
}
