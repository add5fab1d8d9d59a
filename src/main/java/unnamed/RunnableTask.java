/*
 * When the fragment no longer has a context, run only logs a warning and returns. Otherwise it
 * hands state 1 to a kind 0 FingerprintStatusHandler.
 */
package unnamed;

import android.util.Log;

/** The fingerprint dialog's reset, posted 2 s after each update: the icon returns to the fingerprint state. */
public final class RunnableTask implements Runnable {
    public final FingerprintPromptFragment fragment;

    public RunnableTask(FingerprintPromptFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.getContext() == null) {
            Log.w("FingerprintFragment", "Not resetting the dialog. Context is null.");
            return;
        }
        new FingerprintStatusHandler(fragment, (byte) 0).accept(1);
    }
}
