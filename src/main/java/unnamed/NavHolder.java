/*
 * It has a single abstract method, so a lambda can implement it, as NavLocals.CURRENT does.
 */
package unnamed;

/** What holds the navigation state (a NavController), as the settings gate reads it. */
public interface NavHolder extends NavigationCallbacks, NavigationHost {
    AppNavState navState();
}
