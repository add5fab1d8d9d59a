/*
 * A Runnable for a background executor. It calls WebSettings.getDefaultUserAgent only for that
 * call's side effect. Only if the call returns normally does it post onStarted to the main looper.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebSettings;

/**
 * Warms up the WebView off the main thread: loading the default user agent starts the WebView
 * provider; then the start task runs on the main thread. A failure is logged (ValueConverter kind 25).
 */
public final class ValueResolver implements Runnable {
    public final ExecutorScope scope;
    public final Runnable onStarted;
    public final Context context;
    public final byte kind;

    public ValueResolver(ExecutorScope scope, Runnable onStarted, Context context, byte kind) {
        this.scope = scope;
        this.onStarted = onStarted;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            WebSettings.getDefaultUserAgent(context);
        } catch (Exception e) {
            new ValueConverter((byte) 25).apply(e);
            // Returning here means onStarted is never posted after a failure.
            return;
        }
        // A Handler on the main looper makes onStarted run on the main thread, whatever thread ran
        // this task.
        new Handler(Looper.getMainLooper()).post(onStarted);
    }
}
