/*
 * Wraps the ScrollLogic an animated scroll drives, so that code inside the scroll scope can reach
 * its dispatch.
 */
package unnamed;

/** The scroll scope an animated scroll runs in: the scroll logic that dispatches each step. */
public final class SwipeState {
    public final ScrollLogic logic;

    public SwipeState(ScrollLogic logic) {
        this.logic = logic;
    }
}
