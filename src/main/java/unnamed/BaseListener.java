package unnamed;

/** Common supertype of the listener interfaces (AppEventListener, SessionListener, StateListener). */
public interface BaseListener {
}
