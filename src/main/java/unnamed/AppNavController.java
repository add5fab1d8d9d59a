/*
 * Wraps a navigation implementation and exposes it under two field names plus the getter that
 * Navigator requires, all returning the same object.
 */
package unnamed;

/**
 * The navigation controller under the name AppNavController (see NavController); controller and
 * state are its implementation, the same object as NavController.impl.
 */
public abstract class AppNavController extends NavigationController implements Navigator {
    public final AppNavState controller;
    public final AppNavState state;

    protected AppNavController(AppNavState impl) {
        super(impl);
        this.controller = impl;
        this.state = impl;
    }

    /**
     * The entry of the graph's start destination (the root route); IllegalArgumentException when
     * it is not on the back stack.
     */
    public final BackStackEntry backStackEntry() {
        // Delegates to the state, which searches the back stack from the top down and returns the
        // highest matching entry.
        return state.startEntry();
    }

    @Override
    public final AppNavState getController() {
        return controller;
    }
}
