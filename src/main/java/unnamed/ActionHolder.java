package unnamed;

/**
 * Holds one Action, set once at construction.
 */
public final class ActionHolder implements LocalKey {
    public final Action action;
    /** The action under the name a modifier-local key's default factory is read by. */
    public final Action defaultFactory;

    public ActionHolder(Action action) {
        this.action = action;
        this.defaultFactory = action;
    }
}
