/*
 * Posts instead of showing directly, so any thread can call this; the message appears on the
 * handler's thread after the call returns.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

/** Short messages to the user. */
public final class MessageUtils {
    private MessageUtils() {
    }

    /** Shows message as a toast from handler's thread (TaskRunnable kind 7). */
    public static void showOnHandler(Context context, String message, Handler handler) {
        handler.post(new TaskRunnable(context, message, (byte) 7));
    }
}
