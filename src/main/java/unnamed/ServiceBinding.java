/*
 * Plain holder pairing a ComponentName with an IBinder, both set once in the constructor.
 */
package unnamed;

import android.content.ComponentName;
import android.os.IBinder;

public final class ServiceBinding {
    public final ComponentName componentName;
    public final IBinder binder;

    public ServiceBinding(ComponentName paramComponentName, IBinder paramIBinder) {
        this.componentName = paramComponentName;
        this.binder = paramIBinder;
    }
}
