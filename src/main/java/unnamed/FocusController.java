/*
 * Refreshes after the device screen wakes, acting as a lifecycle observer. Lifecycle events set
 * listening and active. update reports the in-front state to onActive and fires onRefresh once
 * resumeOnScreenOn is true, the owner is resumed and the window has focus. The screen receiver and
 * the focus listener are built here with this controller, and unregister removes all three
 * registrations once.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Refresh on screen wake: while the screen is resumed it listens for screen off and on (through
 * its {@link ScreenReceiver}) and for window focus. When the screen comes back on and the setting
 * "web_lifecycle.refresh_on_screen_wake" is on, the refresh is asked for once the window has
 * focus again. onRefresh is told to refresh; onActive follows whether the screen is in front.
 */
public final class FocusController implements Node {
    public final Context context;
    public final LifecycleHolder lifecycle;
    public final View view;
    public final CallbackConsumer onRefresh;
    public final CallbackConsumer onActive;
    public final BooleanPreference preference;
    public final ScreenReceiver receiver;
    public final FocusChangeListener focusListener;
    /**
     * The view tree observer the focus listener was added to. It is kept so the listener is
     * removed from that same observer, and it is null after unregister.
     */
    public ViewTreeObserver observer;
    /**
     * Guards unregister, so a second call, such as ON_DESTROY after a manual unregister, returns
     * early.
     */
    public boolean registered;
    /** Broadcasts count only while the owner is at least started. */
    public boolean listening;
    /** The owner is resumed. */
    public boolean active;
    /**
     * While true, update reports the screen as not in front even when the owner is resumed.
     */
    public boolean screenOff;
    public boolean resumePending;
    /**
     * A one-shot refresh request. update clears it before calling onRefresh, so one wake gives at
     * most one refresh.
     */
    public boolean resumeOnScreenOn;

    public FocusController(Context context, LifecycleHolder lifecycle, View view, CallbackConsumer onRefresh,
            CallbackConsumer onActive) {
        this.context = context;
        this.lifecycle = lifecycle;
        this.view = view;
        this.onRefresh = onRefresh;
        this.onActive = onActive;
        // Built from the same context and used only to back the preference.
        ConfigSource settings = new ConfigSource(context);
        this.preference = new BooleanPreference(settings::refreshOnScreenWake);
        // Both helpers receive this controller before the constructor finishes. They are created
        // once and kept for the controller's whole life.
        this.receiver = new ScreenReceiver(this);
        this.focusListener = new FocusChangeListener(this);
    }

    @Override
    public void onStateChanged(Disposable2 source, Update event) {
        // START and STOP only gate broadcasts. RESUME and PAUSE change what update reports, so
        // only those two call it. Other events change nothing.
        switch (event) {
            case ON_START:
                listening = true;
                break;
            case ON_RESUME:
                active = true;
                update();
                break;
            case ON_PAUSE:
                active = false;
                update();
                break;
            case ON_STOP:
                listening = false;
                break;
            case ON_DESTROY:
                // Destroy drops every registration, this observer included, so no later callback
                // reaches a destroyed owner.
                unregister();
                break;
            default:
                break;
        }
    }

    /** Publishes whether the screen is in front and, once focused after a wake, asks for the refresh. */
    public final void update() {
        // Reported on every update, even when nothing changed. For example, resumed with screenOff
        // true reports false.
        onActive.invoke(active && !screenOff);
        // All three conditions must hold. A wake seen while paused, or before the window regains
        // focus, keeps the request pending until a later update, such as onWindowFocused.
        if (resumeOnScreenOn && active && view.hasWindowFocus()) {
            // Cleared before onRefresh, so an update re-entered from the refresh cannot fire it a
            // second time.
            resumeOnScreenOn = false;
            onRefresh.invoke(Unit.INSTANCE);
        }
    }

    public final void onWindowFocused() {
        // Re-runs every check when focus changes, which is how a refresh that was waiting for
        // focus gets delivered.
        update();
    }

    /** Undoes the registration: receiver, focus listener and lifecycle observer. */
    public final void unregister() {
        // Returns early unless registered, so repeated calls do nothing.
        if (!registered) {
            return;
        }
        registered = false;
        listening = false;
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not registered
        // on this context. Catching it lets the rest of the teardown still run.
        try {
            context.unregisterReceiver(receiver);
        } catch (IllegalArgumentException notRegistered) {
            // Already gone with its context.
        }
        // A ViewTreeObserver that is no longer alive throws when used, so the listener is only
        // removed from a live one.
        if (observer != null && observer.isAlive()) {
            observer.removeOnWindowFocusChangeListener(focusListener);
        }
        observer = null;
        // Removing this observer while it handles ON_DESTROY ends all further lifecycle callbacks.
        lifecycle.removeObserver(this);
    }
}
