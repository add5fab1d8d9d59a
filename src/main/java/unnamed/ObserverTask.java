/*
 * Runs once, at the owner's ON_CREATE, and then removes itself from the lifecycle. For a
 * BaseComponentActivity it takes the restarter entry from the saved state and reads its class
 * list. It then instantiates each listed class and calls onRecreated on those that are
 * SavedStateRecreators. Any reflection failure stops the whole pass with a RuntimeException.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;

/**
 * Kind 0: the saved-state restarter. Once the owner is created it stops observing, reads the
 * restarter's entry from the restored state and builds every class listed there again.
 */
public final class ObserverTask implements Node {
    public final HasLifecycle owner;
    public final byte kind;

    public ObserverTask(HasLifecycle owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onStateChanged(Disposable2 source, Update event) {
        // The observer has to be added before the owner is created; any other first event throws
        // an AssertionError.
        if (event != Update.ON_CREATE) {
            throw new AssertionError("Next event must be ON_CREATE");
        }
        // Removed first, so it never runs again, even if an exception below stops the pass.
        source.lifecycle().removeObserver(this);
        // For any other owner it stops here, without reading saved state.
        if (!(owner instanceof BaseComponentActivity)) {
            return;
        }
        // The entry is consumed, so a later call to the registry no longer finds it.
        Bundle restored = ((BaseComponentActivity) owner).savedStateController.registry
                .consumeRestoredState("androidx.savedstate.Restarter");
        // No entry means nothing was saved for restarting, so nothing is built.
        if (restored == null) {
            return;
        }
        ArrayList<String> classNames = restored.getStringArrayList("classes_to_restore");
        if (classNames == null) {
            throw new IllegalStateException("Bundle with restored state for the component \"androidx.savedstate.Restarter\" must contain list of strings by the key \"classes_to_restore\"");
        }
        for (String className : classNames) {
            try {
                // Loaded with this class's loader and without running static initialisers at this
                // point.
                Class<?> type = Class.forName(className, false, ObserverTask.class.getClassLoader());
                // Needs a no-argument constructor that is accessible; a private one or a missing
                // one gives a ReflectiveOperationException.
                Object instance = type.getDeclaredConstructor().newInstance();
                // Classes that are not SavedStateRecreators are still constructed but receive no
                // callback.
                if (instance instanceof SavedStateRecreator) {
                    ((SavedStateRecreator) instance).onRecreated(owner);
                }
            } catch (ReflectiveOperationException e) {
                // The first failure ends the loop, so classes later in the list are not built.
                throw new RuntimeException("Failed to instantiate " + className, e);
            }
        }
    }
}
