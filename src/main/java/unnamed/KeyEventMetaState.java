/*
 * A static holder with no instances: a D50 white point constant, and shortcutKey, which turns a
 * KeyEvent into the same long that KeyShortcuts' constants hold.
 */
package unnamed;

import android.view.KeyEvent;

/** The key of a key event, and the D50 reference white that colour adaptation converts through. */
public final class KeyEventMetaState {
    /** Illuminant D50, the profile connection space's white. */
    public static final WhitePoint referenceWhite = new WhitePoint(0.34567f, 0.3585f);

    private KeyEventMetaState() {
    }

    /** Compose's KeyEvent.key: the key code in the high 32 bits. */
    public static long shortcutKey(KeyEvent keyEvent) {
        // Uses the same shift as KeyShortcuts.key, so a left D-pad event gives a value equal to
        // KeyShortcuts.LEFT.
        return KeyShortcuts.key(keyEvent.getKeyCode());
    }
}
