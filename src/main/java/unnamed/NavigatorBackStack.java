/*
 * Holds two observable collections in BackStackFlow values: an ordered list of entries, and an
 * insertion-ordered set of entries whose transitions are still running. Every change builds a new
 * collection and sets it, and never mutates the stored one, so observers see a fresh value for
 * each change. Pops depend on the controller: while it is popping, the list is cut here; otherwise
 * the request goes to the controller.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for AndroidX Navigation's NavigatorState: one navigator's entries of the back stack and
 * the entries whose transitions are still running. A pop that the navigator starts itself is
 * passed on to the controller.
 */
public final class NavigatorBackStack {
    public final AppNavState controller;
    public final Config navigator;
    /**
     * Starts empty, and push and pop replace the whole list.
     */
    public final BackStackFlow backStack = new BackStackFlow(new ArrayList<BackStackEntry>());
    public final BackStackFlow transitionsInProgress = new BackStackFlow(new LinkedHashSet<BackStackEntry>());
    /** The back stack read-only, as dialog hosts read it. */
    public final BackStackView e = new BackStackView(backStack);

    public NavigatorBackStack(AppNavState controller, Config navigator) {
        this.controller = controller;
        this.navigator = navigator;
    }

    @SuppressWarnings("unchecked")
    public List<BackStackEntry> entries() {
        return (List<BackStackEntry>) backStack.getValue();
    }

    public void push(BackStackEntry entry) {
        // Copies before adding, so the old list value stays unchanged for anyone holding it.
        List<BackStackEntry> next = new ArrayList<>(entries());
        next.add(entry);
        backStack.setValue(next);
    }

    /** Removes popUpTo and every entry above it. */
    public void pop(BackStackEntry popUpTo, boolean saveState) {
        // isPopping true means the controller is already running this pop, so only the local list
        // is trimmed.
        if (controller.isPopping()) {
            List<BackStackEntry> current = entries();
            // indexOf uses equals, so an entry that is not on this stack leaves the list as it is.
            int index = current.indexOf(popUpTo);
            if (index >= 0) {
                // subList(0, index) drops popUpTo itself too; for example, [A, B, C] popped up to
                // B leaves [A].
                backStack.setValue(new ArrayList<>(current.subList(0, index)));
            }
        } else {
            // Started by the navigator: the controller pops and then calls back here.
            controller.popFromNavigator(popUpTo, saveState);
        }
    }

    public void popWithTransition(BackStackEntry popUpTo, boolean saveState) {
        List<BackStackEntry> current = entries();
        int index = current.indexOf(popUpTo);
        if (index >= 0) {
            // Marks popUpTo and every entry above it as transitioning before the pop, so they stay
            // tracked until markTransitionComplete.
            addTransitions(current.subList(index, current.size()));
        }
        pop(popUpTo, saveState);
    }

    @SuppressWarnings("unchecked")
    public void markTransitionComplete(BackStackEntry entry) {
        Set<BackStackEntry> next = new LinkedHashSet<>((Set<BackStackEntry>) transitionsInProgress.getValue());
        // Only an entry actually in the set produces a new value and a lifecycle update; unknown
        // or repeated completions do nothing.
        if (next.remove(entry)) {
            transitionsInProgress.setValue(next);
            controller.updateLifecycles();
        }
    }

    /** markTransitionComplete under its short name. */
    public void c(NavBackStackEntry entry) {
        // The cast fails for a NavBackStackEntry that is not a BackStackEntry.
        markTransitionComplete((BackStackEntry) entry);
    }

    @SuppressWarnings("unchecked")
    private void addTransitions(List<BackStackEntry> entries) {
        Set<BackStackEntry> next = new LinkedHashSet<>((Set<BackStackEntry>) transitionsInProgress.getValue());
        // The LinkedHashSet ignores entries that are already in progress, so each keeps its first
        // position.
        next.addAll(entries);
        transitionsInProgress.setValue(next);
    }
}
