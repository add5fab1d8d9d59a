/*
 * Passes the logic up with a null second argument and keeps the rest in fields; orientation and
 * reverseDirection stay mutable. n0 asks the provider on every call rather than caching the scope,
 * so a dispatcher attached later is seen without rebuilding the node.
 */
package unnamed;

/**
 * A scrollable's node: its axis, whether deltas are reversed, and where the coroutine scope of
 * its flings comes from (the nested-scroll dispatcher, NestedScrollDispatcher.scope). It is the
 * ScrollableNodeBase that the fling coroutine (ScrollFlingCoroutine) runs for.
 */
public final class ScrollableNode extends ScrollableNodeBase {
    /** Gives the scope flings run in; null until the dispatcher is attached. */
    public interface ScopeProvider {
        CoroutineScope getScope();
    }

    public CoroutineScopeHolder orientation;
    public boolean reverseDirection;
    public final ScopeProvider scopeProvider;

    public ScrollableNode(ScrollLogic logic, CoroutineScopeHolder orientation, boolean reverseDirection, ScopeProvider scopeProvider) {
        super(logic, null);
        this.orientation = orientation;
        this.reverseDirection = reverseDirection;
        this.scopeProvider = scopeProvider;
    }

    /** The node's coroutines run in the provider's scope. */
    @Override
    public CoroutineScope n0() {
        return scopeProvider.getScope();
    }
}
