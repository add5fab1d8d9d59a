/*
 * Supplies a Bundle when saved state is written. An instance tied to a registry registers itself
 * under the restarter key as it is constructed, so every save writes out its set of class names.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashSet;

/**
 * A saved-state provider (BundleStateProvider) in two roles. Built for an activity it is the "androidx:appcompat"
 * entry, which keeps no delegate state of its own here. Built for a saved-state registry it is
 * the recreator entry: the names of the classes to build again after the owner is recreated.
 */
public final class AppCompatContextListener implements BundleStateProvider {
    public final Object owner;
    public final LinkedHashSet classNames = new LinkedHashSet();

    public AppCompatContextListener(BaseComponentActivity activity) {
        this.owner = activity;
    }

    public AppCompatContextListener(ContextRegistry registry) {
        this.owner = registry;
        registry.registerProvider("androidx.savedstate.Restarter", this);
    }

    @Override
    public Bundle a() {
        Bundle bundle = new Bundle();
        if (owner instanceof ContextRegistry) {
            // Bundle stores string lists, so the set is copied into an ArrayList. The copy keeps
            // the LinkedHashSet's insertion order and holds no duplicates. An activity-owned
            // instance always returns an empty Bundle.
            bundle.putStringArrayList("classes_to_restore", new ArrayList<String>(classNames));
        }
        return bundle;
    }
}
