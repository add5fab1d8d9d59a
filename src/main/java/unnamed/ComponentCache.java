package unnamed;

import android.content.ComponentName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Holds two static maps of components; every read and clear of both maps is guarded by the lock on
 * components.
 */
public abstract class ComponentCache {

    public static final HashMap components;
    public static final HashMap secondaryComponents;

    public static void clearComponents() {
        ArrayList list;
        // Entries are copied and both maps cleared under the lock, so the loop below runs without
        // holding it.
        synchronized (components) {
            list = new ArrayList<>(components.entrySet());
            components.clear();
            secondaryComponents.clear();
        }
        for (Object entry : list) {
            Map.Entry componentPair = (Map.Entry) entry;
            ComponentName componentName = ComponentName.unflattenFromString((String) componentPair.getKey());
            // Keys that do not parse as a flattened ComponentName are skipped.
            if (componentName == null) continue;
            componentPair.getValue().getClass();
            Logger3.log();
            // only the first entry with a valid component name is handled
            break;
        }
    }

    static {
        new DhizukuServiceConnection();
        components = new HashMap();
        secondaryComponents = new HashMap();
    }

    // The same two maps under the names DhizukuServiceConnection uses: connections by component
    // name (also the lock), and the user-service binders by component name. Declared after the
    // static block so they read the maps it made.
    public static final HashMap componentsByName = components;
    public static final HashMap componentsByKey = secondaryComponents;
}
