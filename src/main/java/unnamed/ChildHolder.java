/*
 * Subclasses supply the FragmentManager that owns their child fragments.
 */
package unnamed;

/** A fragment as ConditionalFilter reads it: the manager of its child fragments. */
public abstract class ChildHolder {
    public abstract FragmentManager getChildManager();
}
