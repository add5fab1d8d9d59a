package unnamed;

/**
 * A scrollable's node: its axis, whether deltas are reversed, and the nested-scroll dispatcher
 * whose scope runs its flings.
 */
public final class ScrollableNode {
    public CoroutineScopeHolder orientation;
    public boolean reverseDirection;
    public final NestedScrollDispatcher scopeProvider;

    public ScrollableNode(CoroutineScopeHolder orientation, boolean reverseDirection, NestedScrollDispatcher scopeProvider) {
        this.orientation = orientation;
        this.reverseDirection = reverseDirection;
        this.scopeProvider = scopeProvider;
    }
}
