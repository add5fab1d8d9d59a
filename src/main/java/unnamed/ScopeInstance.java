package unnamed;

/** A box's content scope (BoxScope) as one shared instance: align is wm3's. */
public final class ScopeInstance implements wm3 {
    public static final ScopeInstance INSTANCE = new ScopeInstance();

    private ScopeInstance() {
    }
}
