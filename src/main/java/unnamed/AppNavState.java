/*
 * Keeps a navigation back stack as a list whose last element is the current entry, with graph
 * entries inserted ahead of their first destination. Every change goes through addEntryToBackStack
 * or popInternal and then dispatchDestinationChanged. That step trims trailing graph entries,
 * recomputes lifecycles, publishes the top entry to both observers and toggles the back callback.
 * Navigators are attached as they join the provider, each with its own back-stack state. The
 * lifecycle owner must be set before a back dispatcher, and saved routes wait until a graph is
 * set.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.function.Predicate;

/**
 * Stand-in for AndroidX Navigation's NavControllerImpl: the graph, the back stack (graphs'
 * entries included, as AndroidX keeps them), the navigators and their states, the current entry
 * as a flow (currentEntryFlow) and as snapshot state (currentEntryState, which the NavHost reads),
 * the host's lifecycle and the back-press callback.
 */
public final class AppNavState extends NavControllerImplBase {
    private static final String TAG = "NavController";
    private static final String KEY_ROUTES = "android-support-nav:controller:backStackRoutes";

    public final Context context;
    public final NavigatorSet navigatorProvider = new NavigatorSet();
    /**
     * Both names refer to one NavigatorSet, so adding a navigator through either one triggers
     * onAdded.
     */
    public final NavigatorSet navigators = navigatorProvider;
    public final ArrayList<BackStackEntry> backQueue = new ArrayList<>();
    /**
     * The flow and the snapshot state always hold the same entry; both start null and are set
     * together when a change is published.
     */
    public final BackStackFlow currentEntryFlow = new BackStackFlow(null);
    public final SnapshotState currentEntryState = new SnapshotState(null);
    /**
     * Filled only by the provider's onAdded hook, with one state per navigator.
     */
    public final LinkedHashMap<Config, NavigatorBackStack> navigatorStates = new LinkedHashMap<>();
    // The controller that owns this implementation (the back-press callback's target).
    public NavController owner;
    public RouteGraph graph;
    public BackPressedDispatcher dispatcher;
    /**
     * Stays INITIALIZED until a lifecycle owner is set. New entries are created with whatever
     * value it holds at that moment.
     */
    public Bound hostLifecycleState = Bound.INITIALIZED;
    /**
     * Created when the first dispatcher is set and reused afterwards. While it is null,
     * updateBackCallback does nothing.
     */
    private DispatchedTask backCallback;
    private final Node hostObserver = (source, event) -> onHostEvent(event);
    /**
     * True only while popInternal is removing entries. It is reset in a finally block even if a
     * navigator throws.
     */
    private boolean popping;
    /**
     * Holds routes from restoreState until setGraph can resolve them against a graph, then
     * cleared.
     */
    private ArrayList<String> pendingRoutes;

    public AppNavState(Context context) {
        this.context = context;
        // Setting the hook here means each navigator added later is attached, with its own state,
        // before it can be asked to navigate.
        navigatorProvider.onAdded = added -> {
            NavigatorBackStack state = new NavigatorBackStack(this, added);
            navigatorStates.put(added, state);
            added.onAttach(state);
        };
    }

    // ---- reading -------------------------------------------------------------------------

    /** The graph; IllegalStateException before setGraph. */
    public RouteGraph currentGraph() {
        if (graph == null) {
            throw new IllegalStateException("You must call setGraph() before calling getGraph()");
        }
        return graph;
    }

    public RouteGraph graph() {
        return currentGraph();
    }

    public BackStackEntry currentEntry() {
        return backQueue.isEmpty() ? null : backQueue.get(backQueue.size() - 1);
    }

    public Identifier currentDestination() {
        BackStackEntry entry = currentEntry();
        return entry != null ? entry.identifier : null;
    }

    /** The entry of the graph's start destination; IllegalArgumentException when absent. */
    public BackStackEntry startEntry() {
        Identifier start = currentGraph().startLeaf();
        for (int i = backQueue.size() - 1; i >= 0; i--) {
            // Matches by identity, so only the exact node the graph reports counts.
            if (backQueue.get(i).identifier == start) {
                return backQueue.get(i);
            }
        }
        throw new IllegalArgumentException("No destination with route " + start.route()
                + " is on the NavController's back stack. The current destination is " + currentDestination());
    }

    public boolean isPopping() {
        return popping;
    }

    // ---- the graph -----------------------------------------------------------------------

    public void setGraph(RouteGraph newGraph) {
        // Setting the same graph again changes nothing and does not reset the back stack.
        if (graph == newGraph) {
            return;
        }
        if (graph != null) {
            // Matches the bottom entry and pops inclusively, which empties the stack so the new
            // graph's start is pushed below.
            popInternal(entry -> entry == backQueue.get(0), true, false);
        }
        graph = newGraph;
        if (backQueue.isEmpty()) {
            // Navigating to the graph itself descends to its start leaf and pushes the graph
            // entries above it.
            navigate(newGraph, null, null);
            ArrayList<String> routes = pendingRoutes;
            pendingRoutes = null;
            // Saved routes are replayed in order, skipping any route equal to the current
            // destination. For example, saved [home, detail] with start home pushes only detail.
            if (routes != null) {
                for (String route : routes) {
                    Identifier current = currentDestination();
                    if (current == null || !route.equals(current.route())) {
                        navigate(route, null);
                    }
                }
            }
        } else {
            // Any entries still present are kept and only republished.
            dispatchDestinationChanged();
        }
    }

    private Identifier findDestination(String route) {
        RouteGraph root = currentGraph();
        Identifier current = currentDestination();
        // Looks first in the current destination's graph, or in the current graph itself, and then
        // in the whole root, so a route in the nearest graph wins.
        IdentifierGroup from = current == null ? root
                : current instanceof IdentifierGroup ? (IdentifierGroup) current : current.parent;
        Identifier found = from != null ? from.groupState.findNode(route) : null;
        return found != null ? found : root.findNode(route);
    }

    // ---- navigating ----------------------------------------------------------------------

    public void navigate(String route, NavigatorOptions options) {
        Identifier node = findDestination(route);
        if (node == null) {
            throw new IllegalArgumentException("Navigation destination that matches route " + route
                    + " cannot be found in the navigation graph " + graph);
        }
        navigate(node, null, options);
    }

    public void navigate(Identifier node, Bundle args, NavigatorOptions options) {
        // A popUpToId of -1 means no pop-up. Otherwise entries above the matching id are popped
        // before the push, and the matching entry too when inclusive.
        if (options != null && options.popUpToId != -1) {
            int popUpToId = options.popUpToId;
            popInternal(entry -> entry.identifier.id() == popUpToId, options.inclusive, options.saveState);
        }
        // A graph is never the pushed destination; its start leaf is pushed instead, and graph
        // entries are added on the way down.
        Identifier target = node instanceof IdentifierGroup ? ((IdentifierGroup) node).startLeaf() : node;
        BackStackEntry top = currentEntry();
        // With singleTop and the same destination on top, that entry is reused and only its
        // arguments are replaced. No new entry is made and no navigator is called.
        if (options != null && options.singleTop && top != null && top.identifier.id() == target.id()) {
            top.arguments = args;
        } else {
            BackStackEntry entry = new BackStackEntry(target, args, hostLifecycleState);
            addEntryToBackStack(target, args, entry, options);
        }
        dispatchDestinationChanged();
    }

    /**
     * Puts entry on the back stack, after entries for the graphs on the way down to node that have
     * none yet, and hands each new entry to its navigator.
     */
    public void addEntryToBackStack(Identifier node, Bundle args, BackStackEntry entry, NavigatorOptions options) {
        ArrayList<Identifier> parents = new ArrayList<>();
        // Walks upward and stops at the first ancestor graph that already has an entry.
        for (IdentifierGroup parent = node.parent; parent != null; parent = parent.parent) {
            if (hasEntryFor(parent)) {
                break;
            }
            parents.add(parent);
        }
        // Reversed so graphs go onto the stack outermost first, then the nested graph, then the
        // destination.
        Collections.reverse(parents);
        for (Identifier graphNode : parents) {
            BackStackEntry graphEntry = new BackStackEntry(graphNode, null, hostLifecycleState);
            backQueue.add(graphEntry);
            navigatorFor(graphNode).navigate(List.of(graphEntry), options);
        }
        backQueue.add(entry);
        navigatorFor(node).navigate(List.of(entry), options);
    }

    @Override
    public void a(it2 node, Bundle args, NavBackStackEntry entry, Object restoredEntries) {
        // Casts to this class's own node and entry types and adds with no options.
        addEntryToBackStack((Identifier) node, args, (BackStackEntry) entry, null);
    }

    @Override
    public Identifier h() {
        return currentDestination();
    }

    @Override
    public RouteGraph i() {
        return graph;
    }

    private boolean hasEntryFor(Identifier destination) {
        for (BackStackEntry entry : backQueue) {
            if (entry.identifier == destination) {
                return true;
            }
        }
        return false;
    }

    public Config navigatorFor(Identifier destination) {
        return navigatorProvider.getNavigator(destination.navigatorName);
    }

    // ---- popping -------------------------------------------------------------------------

    /** Pops the current destination and publishes the result; false when nothing was popped. */
    public boolean popBackStack() {
        if (backQueue.isEmpty()) {
            return false;
        }
        Identifier current = currentDestination();
        // The && means the change is published only when something was popped. Popping the last
        // destination returns false although it was removed, because no current entry remains.
        return popInternal(entry -> entry.identifier == current, true, false) && dispatchDestinationChanged();
    }

    /**
     * Pops the entries above the topmost one for route (and that one too when inclusive). The
     * caller publishes the result with dispatchDestinationChanged.
     */
    public boolean popBackStack(String route, boolean inclusive, boolean saveState) {
        // Finds the topmost entry with the route. With inclusive false and that entry already on
        // top, nothing lies above it, so the result is false.
        return popInternal(entry -> route.equals(entry.identifier.route()), inclusive, saveState);
    }

    /** Pops to route (kept) and publishes the change, as NavController.popBackStack(route) does. */
    public boolean popTo(String route) {
        return popBackStack(route, false, false) && dispatchDestinationChanged();
    }

    /** A navigator popped popUpTo itself: the entries from it up leave the back stack. */
    public void popFromNavigator(BackStackEntry popUpTo, boolean saveState) {
        if (popInternal(entry -> entry == popUpTo, true, saveState)) {
            dispatchDestinationChanged();
        }
    }

    // saveState keeps no state here: a popped entry is always destroyed.
    private boolean popInternal(Predicate<BackStackEntry> match, boolean inclusive, boolean saveState) {
        int index = -1;
        for (int i = backQueue.size() - 1; i >= 0; i--) {
            if (match.test(backQueue.get(i))) {
                index = i;
                break;
            }
        }
        if (index < 0) {
            Log.i(TAG, "Ignoring popBackStack to a destination that is not on the back stack");
            return false;
        }
        // Entries from index from up to the top are removed. With five entries and a match at
        // index 2, inclusive removes three (indexes 2 to 4) and exclusive removes two.
        int from = inclusive ? index : index + 1;
        // An exclusive match that is already on top leaves nothing to pop, which is reported as
        // false.
        if (from >= backQueue.size()) {
            return false;
        }
        popping = true;
        try {
            while (backQueue.size() > from) {
                BackStackEntry entry = backQueue.remove(backQueue.size() - 1);
                // Works one entry at a time from the top: the entry is removed from the list, its
                // navigator is told, and then the entry is destroyed.
                navigatorFor(entry.identifier).popBackStack(entry, saveState);
                entry.setMaxLifecycle(Bound.DESTROYED);
            }
        } finally {
            popping = false;
        }
        return true;
    }

    // ---- publishing ----------------------------------------------------------------------

    /**
     * Drops graphs left with no destination above them, brings every entry's lifecycle up to date
     * and publishes the current entry. True when there is one.
     */
    public boolean dispatchDestinationChanged() {
        // A graph entry left on top has no destination above it, so it is popped. The loop repeats
        // because removing one graph can expose its parent graph.
        while (!backQueue.isEmpty() && currentEntry().identifier instanceof IdentifierGroup) {
            popInternal(entry -> entry == currentEntry(), true, false);
        }
        updateLifecycles();
        BackStackEntry current = currentEntry();
        // The published entry is null once the stack is empty.
        currentEntryFlow.setValue(current);
        currentEntryState.setValue(current);
        updateBackCallback();
        return current != null;
    }

    /** The top destination and its graphs may resume; everything below stays created. */
    public void updateLifecycles() {
        BackStackEntry top = currentEntry();
        ArrayList<Identifier> upper = new ArrayList<>();
        if (top != null) {
            // Collects the top destination and all its ancestor graphs; only these may reach
            // RESUMED.
            for (Identifier node = top.identifier; node != null; node = node.parent) {
                upper.add(node);
            }
        }
        // Iterates over a copy, so a change to backQueue during a lifecycle callback cannot
        // disturb the loop.
        for (BackStackEntry entry : new ArrayList<>(backQueue)) {
            entry.hostLifecycleState = hostLifecycleState;
            entry.setMaxLifecycle(upper.contains(entry.identifier) ? Bound.RESUMED : Bound.CREATED);
        }
    }

    // ---- the host ------------------------------------------------------------------------

    /** The host moved: every entry follows, up to the state the back stack allows it. */
    public void onHostEvent(Update event) {
        hostLifecycleState = event.bound();
        updateLifecycles();
    }

    public void setLifecycleOwner(Disposable2 newOwner) {
        // Passing the owner already in use changes nothing, so the observer is never registered
        // twice.
        if (newOwner == n) {
            return;
        }
        if (n != null) {
            // Detaches the observer from the previous owner, so its events no longer move entries.
            n.lifecycle().removeObserver(hostObserver);
        }
        n = newOwner;
        // Entries take the new owner's current state right away, before any event arrives.
        hostLifecycleState = newOwner.lifecycle().state;
        newOwner.lifecycle().addObserver(hostObserver);
        updateLifecycles();
    }

    public void setOnBackPressedDispatcher(BackPressedDispatcher newDispatcher) {
        if (newDispatcher == dispatcher) {
            return;
        }
        // The back callback is registered against the lifecycle owner, so setLifecycleOwner must
        // come first.
        if (n == null) {
            throw new IllegalStateException("You must call setLifecycleOwner() before calling setOnBackPressedDispatcher()");
        }
        if (backCallback == null) {
            // Built with the owning controller as it is at this moment.
            backCallback = new DispatchedTask(owner, (byte) 2);
        }
        // Removed from any earlier dispatcher before it is added to the new one, so only one
        // dispatcher holds it.
        backCallback.remove();
        dispatcher = newDispatcher;
        newDispatcher.addCallback(n, backCallback);
        updateBackCallback();
    }

    // Back presses pop only while more than one destination is on the back stack.
    private void updateBackCallback() {
        if (backCallback == null) {
            return;
        }
        // Graph entries are not counted. A stack of [root graph, home] has one destination, so
        // back is disabled and passes to the host; [root graph, home, detail] enables it.
        int destinations = 0;
        for (BackStackEntry entry : backQueue) {
            if (!(entry.identifier instanceof IdentifierGroup)) {
                destinations++;
            }
        }
        backCallback.setEnabled(destinations > 1);
    }

    // ---- saved state ---------------------------------------------------------------------

    /** The routes of the back stack's destinations, or null when it is empty. */
    public Bundle saveState() {
        ArrayList<String> routes = new ArrayList<>();
        for (BackStackEntry entry : backQueue) {
            // Only leaf destinations with a route are saved. Graph entries are rebuilt by
            // navigation on restore, and arguments are not saved.
            if (!(entry.identifier instanceof IdentifierGroup) && entry.identifier.route() != null) {
                routes.add(entry.identifier.route());
            }
        }
        // An empty result saves nothing, so restoreState later receives null and leaves
        // pendingRoutes as it was.
        if (routes.isEmpty()) {
            return null;
        }
        Bundle bundle = new Bundle();
        bundle.putStringArrayList(KEY_ROUTES, routes);
        return bundle;
    }

    /** The saved routes are navigated to again once the graph is set. */
    public void restoreState(Bundle state) {
        if (state != null) {
            // Takes effect only through setGraph, and only when the stack is empty at that point.
            // Routes restored after a graph is set wait for the next different graph.
            pendingRoutes = state.getStringArrayList(KEY_ROUTES);
        }
    }
}
