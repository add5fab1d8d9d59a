/*
 * Static entry point that forwards the context, message and handler unchanged to
 * StyleMerger.showToast.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

/** Shows a short toast on handler's thread (see StyleMerger.showToast). */
public final class ToastHelper {
    private ToastHelper() {
    }

    public static void show(Context context, String message, Handler handler) {
        StyleMerger.showToast(context, message, handler);
    }
}
