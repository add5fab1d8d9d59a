/*
 * Key listener that wraps another listener. It handles backspace and forward-delete itself through
 * CredentialRequest.handleDeleteKey. Every other call, and any delete that helper declines, goes
 * to the wrapped listener unchanged.
 */
package unnamed;

import android.text.Editable;
import android.text.method.KeyListener;
import android.text.method.MetaKeyKeyListener;
import android.view.KeyEvent;
import android.view.View;

public final class KeyListenerDelegate implements KeyListener {
    public final KeyListener delegate;

    public KeyListenerDelegate(KeyListener keyListenerDelegate) {
        this.delegate = keyListenerDelegate;
    }

    @Override
    public final void clearMetaKeyState(View view, Editable editable, int n) {
        this.delegate.clearMetaKeyState(view, editable, n);
    }

    @Override
    public final int getInputType() {
        return this.delegate.getInputType();
    }

    @Override
    public final boolean onKeyDown(View view, Editable editable, int n, KeyEvent keyEvent) {
        boolean bl;
        switch (n) {
            // 67 is KeyEvent.KEYCODE_DEL (backspace) and 112 is KEYCODE_FORWARD_DEL; both cases
            // call the same helper and differ only in the boolean flag.
            case 67:
                bl = CredentialRequest.handleDeleteKey(editable, keyEvent, false);
                break;
            case 112:
                bl = CredentialRequest.handleDeleteKey(editable, keyEvent, true);
                break;
            default:
                bl = false;
        }
        if (bl) {
            // A consumed delete resets the meta key state as a normal key press would, and the
            // wrapped listener never sees that key.
            MetaKeyKeyListener.adjustMetaAfterKeypress(editable);
            return true;
        }
        // Keys other than the two deletes, and deletes the helper did not consume, return whatever
        // the wrapped listener reports.
        if (!this.delegate.onKeyDown(view, editable, n, keyEvent)) return false;
        return true;
    }

    @Override
    public final boolean onKeyOther(View view, Editable editable, KeyEvent keyEvent) {
        return this.delegate.onKeyOther(view, editable, keyEvent);
    }

    @Override
    public final boolean onKeyUp(View view, Editable editable, int n, KeyEvent keyEvent) {
        return this.delegate.onKeyUp(view, editable, n, keyEvent);
    }
}
