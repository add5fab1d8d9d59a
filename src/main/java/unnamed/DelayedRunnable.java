/*
 * Runs one of several fixed actions on target, chosen by kind; target is cast to whatever type
 * that kind needs.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** Runnables posted to a handler or view; kind selects what runs. */
public final class DelayedRunnable implements Runnable {
    public final Object target;
    public final byte kind;

    public DelayedRunnable(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                // NFC dispatch retry.
                NfcForegroundDispatch dispatch = (NfcForegroundDispatch) target;
                // The pending flag is cleared even when the dispatch is no longer resumed; in that
                // case nothing is enabled.
                dispatch.retryPending = false;
                if (dispatch.resumed) {
                    dispatch.enable("retry");
                }
                return;
            }
            case 1:
                // NFC dispatch restart after the screen came on.
                ((NfcForegroundDispatch) target).restart("delayed restart");
                return;
            case 2:
                ((ImmersiveWatcher) target).check();
                return;
            case 3:
                ((ImmersiveWatcher) target).restore();
                return;
            // Every kind other than 0 to 3 lands here, so target must be a View or the cast fails.
            default: {
                // 15: shows the soft keyboard for the focused view.
                View view = (View) target;
                InputMethodManager imm = (InputMethodManager)
                        view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                // getSystemService may return null, and then the keyboard is not shown.
                if (imm != null) {
                    imm.showSoftInput(view, 0);
                }
            }
        }
    }
}
