/*
 * Menu-item click handler that runs a TextClassification's action. The classification's intent is
 * wrapped in an activity PendingIntent and sent, with basic ActivityOptions adjusted by
 * ActivityOptionsHelper on API 34 and above.
 */
package unnamed;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.textclassifier.TextClassification;

public final class TextClassificationClickListener implements MenuItem.OnMenuItemClickListener {

    public final Context context;
    public final TextClassification classification;

    public TextClassificationClickListener(Context context, TextClassification classification) {
        this.context = context;
        this.classification = classification;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        try {
            TextClassification classification = this.classification;
            // The request code is the hash of the classified text, or 0 when there is none, so
            // different texts usually get distinct PendingIntents.
            int requestCode = 0;
            String primaryText = classification.getText();
            if (primaryText != null) {
                requestCode = primaryText.hashCode();
            }
            Intent intent = classification.getIntent();
            // 67108864 and 134217728 are PendingIntent.FLAG_IMMUTABLE and FLAG_UPDATE_CURRENT, so
            // an existing PendingIntent for this request code is updated rather than duplicated.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, requestCode, intent, 67108864 | 134217728);
            // From API 34 a cancelled PendingIntent is only logged and the click still counts as
            // handled; below 34 the CanceledException reaches the outer catch.
            if (Build.VERSION.SDK_INT >= 34) {
                try {
                    Bundle options = ActivityOptionsHelper.configure(ActivityOptions.makeBasic()).toBundle();
                    pendingIntent.send(options);
                } catch (PendingIntent.CanceledException e) {
                    Log.e("TextClassification", "error sending pendingIntent: " + pendingIntent + " error: " + e);
                }
            } else {
                pendingIntent.send();
            }
            return true;
        } catch (Throwable thrown) {
            // Every throwable, including the CanceledException from the older path, leaves
            // unwrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
