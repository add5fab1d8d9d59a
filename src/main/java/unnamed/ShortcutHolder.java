/*
 * Records the keys pressed while one holder is active and keeps their joined names in observable
 * state.
 */
package unnamed;

import android.view.KeyEvent;

import java.util.LinkedHashSet;

/**
 * The keys being recorded for the custom unlock shortcut while its editor is open: the key codes
 * pressed, in order, shown as KeyEvent names joined by "+" (the setting's format). Only one
 * holder records at a time; KeyEventHandler hands it the key events meanwhile.
 */
public final class ShortcutHolder {
    /** The holder recording now, or null. */
    public static volatile ShortcutHolder recording;

    /**
     * A LinkedHashSet keeps first-press order and ignores a key already in the set.
     */
    private final LinkedHashSet<Integer> keys = new LinkedHashSet<>();
    /** The recorded shortcut as text, as state so the editor shows it as it changes. */
    public final MutableState text = Bits.mutableStateOf("");

    public void start() {
        keys.clear();
        text.setValue("");
        // start takes over from any holder already recording; stop clears recording only if it
        // still points at this holder.
        recording = this;
    }

    public void stop() {
        if (recording == this) {
            recording = null;
        }
    }

    /** Records a key press; every key event is consumed while recording. */
    public boolean onKey(KeyEvent event) {
        // Only the first down event of a new key counts: pressing CTRL_LEFT then A shows
        // KEYCODE_CTRL_LEFT+KEYCODE_A, and pressing A again changes nothing.
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0 && keys.add(event.getKeyCode())) {
            StringBuilder joined = new StringBuilder();
            for (int code : keys) {
                if (joined.length() > 0) {
                    joined.append('+');
                }
                joined.append(KeyEvent.keyCodeToString(code));
            }
            text.setValue(joined.toString());
        }
        return true;
    }
}
