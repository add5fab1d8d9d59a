/*
 * Reads its switches from a fresh ConfigSource on every call, so a settings change applies at the
 * next press. A short press finds the foreground activity's WebView by a depth-first walk from the
 * decor view and goes back in it; going home loads the home URL into the foreground MainActivity's
 * store and then opens the web view screen. The hold and progress jobs, the consumed flag and the
 * callback are instance state shared with the Back key handling and BackButtonJob.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import uk.belvetix.webviewkiosk.MainActivity;

/**
 * The Back button in the kiosk. A press goes back in the web page's history when backwards
 * navigation is allowed. In hold mode, holding Back for HOLD_MILLIS (in long-press mode, a system
 * long press) goes to the home URL instead. Back can also be switched off.
 */
public final class BackButtonService {
    /** How long Back must be held in hold mode. */
    static final long HOLD_MILLIS = 2000L;

    /** The activity's lifecycle scope the Back jobs run in. */
    public final Object scope;
    /** The activity's OnBackPressed callback (kind 0 of DispatchedTask). */
    public final Object callback;
    /** The running hold job, or null. */
    public Object holdJob;
    /** The running predictive-back progress job, or null. */
    public Object progressJob;
    /** Set when the hold job acted, so the key release is swallowed. */
    public boolean consumed;

    public BackButtonService(Object scope) {
        this.scope = scope;
        // The callback is built with this service, so one callback exists per service and it can
        // reach the jobs and the consumed flag.
        this.callback = new DispatchedTask(this, (byte) 0);
    }

    private static ConfigSource settings() {
        // A new ConfigSource on the app context is made for each read; nothing is cached between
        // calls.
        return new ConfigSource(AppInitializer.appContext);
    }

    public static boolean isHoldEnabled() {
        // Both Back switches default to false when unset, so hold mode and disabling Back are
        // opt-in.
        return settings().readBoolean("device.back_button_hold", false);
    }

    public static boolean isDisabled() {
        return settings().readBoolean("device.back_button_disabled", false);
    }

    /** Whether the predictive Back gesture shows its progress animation. */
    public static boolean shouldAnimate() {
        return settings().readBoolean("appearance.predictive_back_animation", false);
    }

    /** A short press: back in the page's history when allowed and possible. */
    static void goBack() {
        WebView webView = foregroundWebView();
        // All four must hold: a web view in the foreground, Back not disabled, backwards
        // navigation allowed and history to go back to; otherwise the press does nothing.
        if (webView != null && !isDisabled() && settings().getAllowBackwardsNavigation() && webView.canGoBack()) {
            webView.goBack();
        }
    }

    /** Held or long-pressed: back to the home URL. */
    static void goHome() {
        MainActivity activity = (MainActivity) MainActivity.foregroundInstance.getValue();
        // With no MainActivity in the foreground nothing happens, and no interaction is recorded.
        if (activity == null) {
            return;
        }
        UserActivityTracker.recordInteraction();
        // The activity's store is the one the kiosk web view follows.
        activity.systemSettings.loadUrl(settings().getHomeUrl());
        // Without a nav controller the home URL is still loaded; only the switch to the web view
        // screen is skipped.
        if (activity.navController != null) {
            NavigationHelper.openWebView(activity.navController);
        }
    }

    private static WebView foregroundWebView() {
        Activity activity = (Activity) MainActivity.foregroundInstance.getValue();
        // Starting from the decor view covers every view in the window; no foreground activity
        // gives null.
        return activity == null ? null : findWebView(activity.getWindow().getDecorView());
    }

    /**
     * Depth-first in child index order, so with several web views the first one met wins; a view
     * that is neither a WebView nor a ViewGroup gives null.
     */
    private static WebView findWebView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                WebView found = findWebView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The executor that runs a lazy layout's prefetches when this is their queue (a PrefetchExecutor). */
    public Object executor;

    /** The codec an exchange streams over when TaggedHolder kind 17 is built on this (a SessionSource). */
    public Object source;
}
