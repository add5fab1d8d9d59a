package unnamed;

/**
 * Holds one Action, set once at construction.
 */
public final class ActionHolder {
    public final Action action;

    public ActionHolder(Action action) {
        this.action = action;
    }
}
