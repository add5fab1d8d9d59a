package unnamed;

import android.view.KeyEvent;

/**
 * Callback for a key event. The boolean result tells whether the event was handled.
 */
public interface KeyEventListener {
    boolean onKeyEvent(KeyEvent keyEvent);

    /** Hands the event to the listener (the component's own dispatch). */
    default boolean dispatch(KeyEvent keyEvent) {
        return onKeyEvent(keyEvent);
    }
}
