/*
 * Extends InputConnectionWrapper with mutable set to false, so the target connection is fixed at
 * construction and every call is forwarded to it; the EditText is only kept as a public field.
 */
package unnamed;

import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.EditText;

/**
 * Input connection of an emoji-aware EditText: wraps the platform connection and forwards every
 * call to it; it is created once per connection and never wrapped again.
 */
public final class EditorInputConnection extends InputConnectionWrapper {
    public final EditText editText;

    public EditorInputConnection(EditText editText, InputConnection target, EditorInfo editorInfo) {
        super(target, false);
        this.editText = editText;
    }
}
