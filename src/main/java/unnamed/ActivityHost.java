/*
 * Bundles a fragment manager's host and parent fragment with a lifecycle dispatcher made at
 * construction. The dispatcher holds a CopyOnWriteArrayList, so its list can change while it is
 * being iterated without a ConcurrentModificationException.
 */
package unnamed;

/**
 * A fragment manager as the fragment lifecycle dispatcher (TaggedHolder kind 19) sees it: its
 * host, the fragment it is nested in (null at the top level), and its own dispatcher, which
 * forwards every event to the parent manager's dispatcher first.
 */
public final class ActivityHost {
    public final FragmentHostRef host;
    public final ComponentHost parent;
    public final TaggedHolder lifecycleDispatcher;

    public ActivityHost(FragmentHostRef host, ComponentHost parent) {
        this.host = host;
        this.parent = parent;
        this.lifecycleDispatcher = new TaggedHolder(new java.util.concurrent.CopyOnWriteArrayList<>(), this, (byte) 19);
    }
}
