/*
 * Passes impl up to NavControllerBase, so b and backStack are two references to one AppNavState.
 */
package unnamed;

/**
 * The navigation controller under the name NavigationController (see NavController); backStack is
 * its implementation, the same object as NavController.impl.
 */
public abstract class NavigationController extends NavControllerBase {
    public final AppNavState backStack;

    protected NavigationController(AppNavState impl) {
        super(impl);
        this.backStack = impl;
    }
}
