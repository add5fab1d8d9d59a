package unnamed;

/** The scope a scroll runs in (ScrollScope): the logic its deltas are dispatched through. */
public class ScrollScopeHolder implements ScrollTarget {
    public final ScrollLogic logic;

    public ScrollScopeHolder(ScrollLogic logic) {
        this.logic = logic;
    }

    /** Dispatches delta along the logic's axis as user input. */
    @Override
    public void scrollBy(float delta) {
        logic.performScroll(logic.scrollScope, logic.toOffset(delta), 1);
    }
}
