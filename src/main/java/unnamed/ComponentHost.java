/*
 * Keeps the ActivityHost given at construction and returns it unchanged from getParentHost; the
 * reference is final and never reassigned.
 */
package unnamed;

/** A fragment that holds child fragments: the manager it is itself added to. */
public final class ComponentHost {
    private final ActivityHost parentHost;

    public ComponentHost(ActivityHost parentHost) {
        this.parentHost = parentHost;
    }

    public ActivityHost getParentHost() {
        return parentHost;
    }
}
