/*
 * onStarted joins the localized downloading string, a space and the file name. It passes
 * StyleMerger.showToast a Handler on the context's main looper.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

/** Tells the user a download was handed to the system's download manager. */
public class DownloadHelper {
    public void onStarted(Context context, String fileName) {
        StyleMerger.showToast(context, context.getString(R.string.downloading) + " " + fileName, new Handler(context.getMainLooper()));
    }
}
