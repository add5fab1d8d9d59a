/*
 * Fires a RemoteAction's PendingIntent when invoked and always returns Unit.
 */
package unnamed;

import android.app.PendingIntent;
import android.app.RemoteAction;
import android.util.Log;

/** Sends a classification action's PendingIntent; a cancelled intent is logged and ignored. */
public final class ActionClick implements Action {
    public final RemoteAction action;

    public ActionClick(RemoteAction action) {
        this.action = action;
    }

    @Override
    public Object invoke() {
        try {
            action.getActionIntent().send();
        } catch (PendingIntent.CanceledException e) {
            Log.e("TextClassification", "error sending pending intent", e);
        }
        return Unit.INSTANCE;
    }
}
