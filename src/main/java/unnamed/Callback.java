package unnamed;

/**
 * Base for handlers that receive a CallbackEvent.
 */
public abstract class Callback {
    public abstract void dispatch(CallbackEvent e);

    /**
     * Runs the callback (a CallbackList runs its callbacks so): one that is also an Action runs its
     * action, any other is dispatched no event.
     */
    public Object run() {
        if (this instanceof Action) {
            return ((Action) this).invoke();
        }
        dispatch(null);
        return null;
    }
}
