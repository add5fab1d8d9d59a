/*
 * Stores the shared AppNavState as b; subclasses pass it in through the protected constructor.
 */
package unnamed;

/** The navigation controller (see NavController); b is its implementation. */
public abstract class NavControllerBase implements ScreenNavigator {
    public final AppNavState b;

    protected NavControllerBase(AppNavState impl) {
        this.b = impl;
    }
}
