/*
 * Hides the system bars again after they reappear in immersive mode. Layout passes and focus gains
 * queue one check on the main handler. If bars are showing and canRecover answers TRUE, a restore
 * is posted after the delay, and each interaction pushes it back. When it runs, it invokes reapply
 * if canRecover still answers TRUE. stop detaches the listener and drops both tasks.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowInsets;

/**
 * Watches the window for system bars that came back in immersive mode (a swipe from the edge) and
 * hides them again once the user has left them alone for a while.
 */
public final class ImmersiveWatcher {
    /** How long the bars may stay after the last interaction before they are hidden again. */
    static final long RESTORE_DELAY_MS = 3000L;

    public final View view;
    public final Action canRecover;
    public final Action reapply;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final DelayedRunnable checkTask = new DelayedRunnable(this, (byte) 2);
    public final DelayedRunnable restoreTask = new DelayedRunnable(this, (byte) 3);
    /**
     * Kept in a field so stop removes the same instance that was added.
     */
    public final ViewTreeObserver.OnGlobalLayoutListener layoutListener = this::scheduleCheck;

    public boolean listening;
    public ViewTreeObserver observer;
    public boolean checkPending;
    public boolean restorePending;

    public ImmersiveWatcher(View view, Action canRecover, Action reapply) {
        this.view = view;
        this.canRecover = canRecover;
        this.reapply = reapply;
    }

    /**
     * Many layout passes before the check runs leave only one queued task, until check clears the
     * flag.
     */
    private void scheduleCheck() {
        if (!checkPending) {
            checkPending = true;
            handler.post(checkTask);
        }
    }

    private boolean barsVisible() {
        if (Build.VERSION.SDK_INT >= 30) {
            WindowInsets insets = view.getRootWindowInsets();
            // isVisible asks for all the types given; a caption bar is seldom there.
            return insets != null && (insets.isVisible(WindowInsets.Type.statusBars())
                    || insets.isVisible(WindowInsets.Type.navigationBars()));
        }
        // Before API 30 the bars count as visible whenever the hide-navigation flag is clear.
        return (view.getSystemUiVisibility() & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) == 0;
    }

    private boolean recoverable() {
        // Only Boolean.TRUE counts; null or any other answer means no.
        return Boolean.TRUE.equals(canRecover.invoke());
    }

    /** Bars showing while immersive mode is wanted: hide them after the delay. */
    final void check() {
        checkPending = false;
        if (barsVisible() && recoverable()) {
            restorePending = true;
            // Example: a check at 0 ms schedules the restore for 3000 ms; another check at 1000 ms
            // moves it to 4000 ms.
            handler.removeCallbacks(restoreTask);
            handler.postDelayed(restoreTask, RESTORE_DELAY_MS);
        }
    }

    final void restore() {
        restorePending = false;
        // Asked again because the answer may change during the delay.
        if (recoverable()) {
            reapply.invoke();
        }
    }

    /** The user is still busy: push a pending restore back. */
    public final void onInteraction() {
        // With no restore pending this does nothing, so interaction alone never starts one.
        if (restorePending) {
            handler.removeCallbacks(restoreTask);
            handler.postDelayed(restoreTask, RESTORE_DELAY_MS);
        }
    }

    public final void onFocusGained() {
        scheduleCheck();
    }

    public final void stop() {
        listening = false;
        ViewTreeObserver current = observer;
        // Removing a listener from an observer that is no longer alive throws.
        if (current != null && current.isAlive()) {
            current.removeOnGlobalLayoutListener(layoutListener);
        }
        observer = null;
        handler.removeCallbacks(checkTask);
        handler.removeCallbacks(restoreTask);
        // Without this reset, a removed check would leave checkPending set and block every later
        // check.
        checkPending = false;
        restorePending = false;
    }
}
