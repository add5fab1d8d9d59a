/*
 * Builds and shows the toast when run, so it must run on a thread with a looper, normally the main
 * one. Kind 7 gets the long duration and every other kind the short one.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

/** Posted to the main thread to show a message; kind 7 is a command failure, shown as a toast. */
public final class MessageRunnable implements Runnable {
    public final Context context;
    public final String message;
    public final byte kind;

    public MessageRunnable(Context context, String message, byte kind) {
        this.context = context;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public void run() {
        Toast.makeText(context, message, kind == 7 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }
}
