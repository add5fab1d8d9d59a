/*
 * Holds a single meta-state mask constant; the private constructor prevents instances.
 */
package unnamed;

import android.view.KeyEvent;

/** The shortcut modifier of the common key mapping: Ctrl. */
public final class KeyEventConstants {
    public static final int FLAGS = KeyEvent.META_CTRL_ON;

    private KeyEventConstants() {
    }
}
