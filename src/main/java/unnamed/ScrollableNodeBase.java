/*
 * Holds a node's scroll logic and coroutine scope, both fixed at construction, and turns an
 * accessibility scroll request into one call on that logic.
 */
package unnamed;

/**
 * A scrollable's node (ScrollableNode) as its semantics scrollBy action sees it: n0() is the
 * scope the node's coroutines run in, scrollBy scrolls through the node's scroll logic.
 */
public class ScrollableNodeBase {
    public final ScrollLogic logic;
    private final CoroutineScope scope;

    public ScrollableNodeBase(ScrollLogic logic, CoroutineScope scope) {
        this.logic = logic;
        this.scope = scope;
    }

    public CoroutineScope n0() {
        return scope;
    }

    /** Scrolls by (x, y) as an accessibility service asks (semanticsScrollBy); answers the consumed offset. */
    public long scrollBy(float x, float y) {
        // x and y are packed into one long by ScrollLogic.pack, and the scroll runs in the logic's
        // own scrollScope.
        return logic.performScroll(logic.scrollScope, ScrollLogic.pack(x, y), 1);
    }
}
