/*
 * Listener with two roles set by constructor: kind 0, built from an emoji initializer (not kept)
 * and an observer registry, reacts to onPing; kind 1, built from an UpdateTarget, calls update on
 * onMessage. The other callbacks do nothing for either kind.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.emoji2.text.EmojiCompatInitializer;

public final class StartupListener implements StateListener {
    public final byte kind;
    public final Object target;

    public StartupListener(UpdateTarget subject) {
        this.kind = 1;
        this.target = subject;
    }

    @Override
    public void onOpen(Disposable2 webSocket) {
        switch (kind) {
            case 0:
        }
    }

    @Override
    public void onClose(Disposable2 webSocket) {
        switch (kind) {
            case 0:
        }
    }

    @Override
    public void onPong(Disposable2 webSocket) {
        switch (kind) {
            case 0:
        }
    }

    @Override
    public void onPing(Disposable2 webSocket) {
        switch (kind) {
            case 0:
                // Uses an async main-looper handler from API 28 on and a plain one before, posts a
                // DelayedTask after 500 ms, then removes this listener so later pings do not
                // schedule it again.
                Handler handler = Build.VERSION.SDK_INT >= 28 ?
                        HandlerFactory.createAsync(Looper.getMainLooper()) :
                        new Handler(Looper.getMainLooper());

                handler.postDelayed(new DelayedTask((byte) 1), 500L);
                ((ObserverRegistry) this.target).removeObserver(this);
            case 1:
        }
    }

    @Override
    public void onFailure(Disposable2 webSocket) {
        switch (kind) {
            case 0:
        }
    }

    @Override
    public void onMessage(Disposable2 webSocket) {
        switch (kind) {
            case 0:
                break;
            default:
                ((UpdateTarget) this.target).update();
                break;
        }
    }

    public StartupListener(EmojiCompatInitializer initializer, ObserverRegistry lifecycle) {
        this.kind = 0;
        this.target = lifecycle;
    }

}
