package unnamed;

/**
 * A scrollable's node: its axis, whether deltas are reversed, and where the coroutine scope of
 * its flings comes from (the nested-scroll dispatcher, NestedScrollDispatcher.scope).
 */
public final class ScrollableNode {
    /** Gives the scope flings run in; null until the dispatcher is attached. */
    public interface ScopeProvider {
        kotlinx.coroutines.CoroutineScope getScope();
    }

    public CoroutineScopeHolder orientation;
    public boolean reverseDirection;
    public final ScopeProvider scopeProvider;

    public ScrollableNode(CoroutineScopeHolder orientation, boolean reverseDirection, ScopeProvider scopeProvider) {
        this.orientation = orientation;
        this.reverseDirection = reverseDirection;
        this.scopeProvider = scopeProvider;
    }
}
