/*
 * Has one abstract method, so any lambda from KeyEvent to EditorAction can implement it.
 */
package unnamed;

import android.view.KeyEvent;

/** Maps a key event to the editing command it stands for, or null. */
public interface KeyMapping {
    EditorAction map(KeyEvent event);
}
