/*
 * b() only renames Config.state() and returns the same back stack.
 */
package unnamed;

/** A navigator (Navigator): b() is its state (see Config.state). */
public abstract class NavigatorAlias extends Config {
    public final NavigatorBackStack b() {
        return state();
    }
}
