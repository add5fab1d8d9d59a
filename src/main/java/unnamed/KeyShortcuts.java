/*
 * Precomputed long key values, each made by key from the platform's KeyEvent keycode constant. The
 * shift leaves the low 32 bits zero, so a value built from an event by
 * KeyEventMetaState.shortcutKey equals the matching constant exactly, and lookups can use plain
 * ==. All the constants are set during class initialisation and none of them depends on another.
 */
package unnamed;

import android.view.KeyEvent;

/** Compose key values of the keys the text editor maps: the Android key code shifted into the high 32 bits. */
public final class KeyShortcuts {
    public static final long LEFT = key(KeyEvent.KEYCODE_DPAD_LEFT);
    public static final long RIGHT = key(KeyEvent.KEYCODE_DPAD_RIGHT);
    public static final long UP = key(KeyEvent.KEYCODE_DPAD_UP);
    public static final long DOWN = key(KeyEvent.KEYCODE_DPAD_DOWN);
    public static final long CENTER = key(KeyEvent.KEYCODE_DPAD_CENTER);
    public static final long PAGE_UP = key(KeyEvent.KEYCODE_PAGE_UP);
    public static final long PAGE_DOWN = key(KeyEvent.KEYCODE_PAGE_DOWN);
    public static final long HOME = key(KeyEvent.KEYCODE_MOVE_HOME);
    public static final long END = key(KeyEvent.KEYCODE_MOVE_END);
    public static final long INSERT = key(KeyEvent.KEYCODE_INSERT);
    public static final long ENTER = key(KeyEvent.KEYCODE_ENTER);
    public static final long NUMPAD_ENTER = key(KeyEvent.KEYCODE_NUMPAD_ENTER);
    public static final long BACKSPACE = key(KeyEvent.KEYCODE_DEL);
    public static final long DELETE = key(KeyEvent.KEYCODE_FORWARD_DEL);
    public static final long BACKSLASH = key(KeyEvent.KEYCODE_BACKSLASH);
    public static final long TAB = key(KeyEvent.KEYCODE_TAB);
    public static final long PASTE = key(KeyEvent.KEYCODE_PASTE);
    public static final long CUT = key(KeyEvent.KEYCODE_CUT);
    public static final long COPY = key(KeyEvent.KEYCODE_COPY);
    public static final long KEY_A = key(KeyEvent.KEYCODE_A);
    public static final long KEY_C = key(KeyEvent.KEYCODE_C);
    public static final long KEY_H = key(KeyEvent.KEYCODE_H);
    public static final long KEY_V = key(KeyEvent.KEYCODE_V);
    public static final long KEY_X = key(KeyEvent.KEYCODE_X);
    public static final long KEY_Y = key(KeyEvent.KEYCODE_Y);
    public static final long KEY_Z = key(KeyEvent.KEYCODE_Z);

    private KeyShortcuts() {
    }

    static long key(int keyCode) {
        // The cast to long must come before the shift, because an int shifted by 32 is shifted by
        // 0 and keeps the code in the low bits. For example, KEYCODE_A is 29, so KEY_A is 29 ×
        // 2^32 = 124554051584.
        return ((long) keyCode) << 32;
    }
}
