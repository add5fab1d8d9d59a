/*
 * Runnable that posts itself to an EditText's handler and then calls
 * EmbeddedTextWatcher.restoreSelection on that view, holding the view only weakly.
 */
package unnamed;

import android.os.Handler;
import android.widget.EditText;

import java.lang.ref.WeakReference;

public final class ShowKeyboardRunnable extends BaseTask implements Runnable {
    public final WeakReference viewRef;

    public ShowKeyboardRunnable(EditText viewRef) {
        this.viewRef = new WeakReference(viewRef);
    }

    @Override
    public final void postToView() {
        EditText editText = (EditText) this.viewRef.get();
        // Nothing is posted if the view was collected or getHandler returns null.
        if (editText != null) {
            Handler handler = editText.getHandler();
            if (handler != null) {
                handler.post(this);
            }
        }
    }

    @Override
    public final void run() {
        // get() may return null by now; restoreSelection receives it unchanged.
        EmbeddedTextWatcher.restoreSelection((EditText) this.viewRef.get(), 1);
    }
}
