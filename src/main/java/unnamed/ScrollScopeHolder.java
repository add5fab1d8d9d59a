package unnamed;

/** The scope a scroll runs in: the logic its deltas are dispatched through. */
public class ScrollScopeHolder {
    public final ScrollLogic logic;

    public ScrollScopeHolder(ScrollLogic logic) {
        this.logic = logic;
    }
}
