package unnamed;

/**
 * Base for handlers that receive a CallbackEvent.
 */
public abstract class Callback {
    public abstract void dispatch(CallbackEvent e);
}
