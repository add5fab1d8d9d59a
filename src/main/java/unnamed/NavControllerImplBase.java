/*
 * Declares the members that the controller classes call on their implementation. n and r are
 * public mutable fields for a subclass or caller to assign, and the three abstract methods leave
 * the back-stack work to the subclass.
 */
package unnamed;

import android.os.Bundle;

/**
 * The navigation controller's implementation (see AppNavState): n is
 * the host's lifecycle owner, a adds an entry to the back stack, h is the current destination and
 * i the graph.
 */
public abstract class NavControllerImplBase {
    public Disposable2 n;
    /** Moves the back stack entries' lifecycles with the host's lifecycle (n's). */
    public StateObserver r;

    public abstract void a(it2 node, Bundle args, NavBackStackEntry entry, Object restoredEntries);

    public abstract Identifier h();

    public abstract RouteGraph i();
}
