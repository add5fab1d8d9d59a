/*
 * Receives events from DelayedCall as a code plus a payload, and separately receives boolean
 * changes such as focus changes.
 */
package unnamed;

import java.io.Serializable;

/** Takes an event posted as a code and its payload (DelayedCall). */
public interface Listener {
    void onEvent(byte code, Serializable payload);

    /** A boolean change (a focusable's onFocusChange). */
    void onChanged(boolean value);
}
