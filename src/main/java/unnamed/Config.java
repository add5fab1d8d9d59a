/*
 * Keeps one navigator's attached back-stack state. navigate pushes each given entry in order, and
 * popBackStack forwards to the state's pop. onAttach must run before either of them, because
 * state() throws IllegalStateException while nothing is attached.
 */
package unnamed;

import java.util.List;

/**
 * Stand-in for AndroidX Navigation's Navigator: makes the destinations of one kind and keeps its
 * share of the back stack in the state the controller attaches.
 */
public abstract class Config {
    private NavigatorBackStack state;

    public abstract Destination createDestination();

    public void navigate(List entries, NavigatorOptions navigatorOptions) {
        for (Object entry : entries) {
            // Each entry must be a BackStackEntry, or the cast throws ClassCastException.
            // navigatorOptions is not read here.
            state().push((BackStackEntry) entry);
        }
    }

    public void popBackStack(BackStackEntry popUpTo, boolean saveState) {
        state().pop(popUpTo, saveState);
    }

    public final NavigatorBackStack state() {
        if (state == null) {
            throw new IllegalStateException("You cannot access the Navigator's state until the Navigator is attached");
        }
        return state;
    }

    public final boolean isAttached() {
        return state != null;
    }

    public void onAttach(NavigatorBackStack state) {
        this.state = state;
    }
}
