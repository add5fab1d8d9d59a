/*
 * Each entry gets a random UUID as its id when built; equality and hashCode combine that id with
 * the destination identifier, so two entries for the same destination stay distinct and an entry
 * only equals one with the same id. The lifecycle target is recomputed whenever setMaxLifecycle is
 * called; a change to hostLifecycleState takes effect only when updateState is called afterwards.
 * Lifecycle observers get the entry itself as their owner through lifecycle().
 */
package unnamed;

import android.os.Bundle;

import java.util.UUID;

/**
 * Stand-in for AndroidX Navigation's NavBackStackEntry: one destination on the back stack with
 * its arguments and its own lifecycle, which follows the host's lifecycle but never goes above
 * the state the controller allows it (maxLifecycle).
 */
public final class BackStackEntry extends BackStackEntryRef implements Disposable2, RouteEntry, NavBackStackEntry, NavEntry, Visitor {
    public final String id;
    public Bundle arguments;
    public final LifecycleHandle lifecycleRegistry = new LifecycleHandle(this);
    public Bound hostLifecycleState;
    /**
     * Starts at RESUMED, so until lowered the entry simply follows the host.
     */
    public Bound maxLifecycle = Bound.RESUMED;

    public BackStackEntry(Identifier destination, Bundle arguments, Bound hostLifecycleState) {
        this(destination, arguments, hostLifecycleState, UUID.randomUUID().toString());
    }

    private BackStackEntry(Identifier destination, Bundle arguments, Bound hostLifecycleState, String id) {
        super(destination, id, arguments);
        this.id = id;
        this.arguments = arguments;
        this.hostLifecycleState = hostLifecycleState;
    }

    @Override
    public LifecycleHandle lifecycle() {
        return lifecycleRegistry;
    }

    public void setMaxLifecycle(Bound state) {
        maxLifecycle = state;
        updateState();
    }

    /** Moves the lifecycle to the lower of the host's state and maxLifecycle. */
    public void updateState() {
        // Takes the lower of the two by the Bound order; e.g. a STARTED host with maxLifecycle
        // RESUMED gives STARTED, and a RESUMED host with maxLifecycle CREATED gives CREATED.
        Bound target = hostLifecycleState.compareTo(maxLifecycle) < 0 ? hostLifecycleState : maxLifecycle;
        if (target == Bound.DESTROYED && lifecycleRegistry.state == Bound.INITIALIZED) {
            // An entry that never reached CREATED is dropped without events.
            return;
        }
        lifecycleRegistry.setCurrentState(target);
    }

    @Override
    public boolean equals(Object other) {
        // Both id and identifier must match, and hashCode uses the same two fields, so equal
        // entries always hash alike.
        return other instanceof BackStackEntry && id.equals(((BackStackEntry) other).id)
                && identifier.equals(((BackStackEntry) other).identifier);
    }

    @Override
    public int hashCode() {
        return id.hashCode() * 31 + identifier.hashCode();
    }

    @Override
    public String toString() {
        return "BackStackEntry(" + id + ") " + identifier;
    }
}
