/*
 * Each run checks, in order: a stop request, a pending restart, whether to stop, a touch to
 * cancel, then one step and a repost for the next frame. Clearing isPending ends the loop, since
 * the frame is then not posted again.
 */
package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ListView;

/**
 * The auto-scroller's frame (androidx.core's AutoScrollHelper.ScrollAnimationRunnable, kind 1): while scrolling,
 * (re)starts the ramp when asked, scrolls the list by one step and posts itself for the next frame; it stops
 * when the ramp is done or the list can't scroll that way.
 */
public final class ScrollRunnable implements Runnable {
    public final AutoScrollTouchListener owner;
    public final byte kind;

    public ScrollRunnable(AutoScrollTouchListener owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        AutoScrollTouchListener owner = this.owner;
        // A frame already posted when scrolling stopped returns here without scrolling.
        if (!owner.isPending) {
            return;
        }
        ScrollState state = owner.scrollState;
        // active asks for a fresh ramp; it is cleared first so the restart happens once.
        if (owner.active) {
            owner.active = false;
            state.start();
        }
        // Finishing clears isPending and skips the repost, ending the loop.
        if (state.isFinished() || !owner.canScrollInDirection()) {
            owner.isPending = false;
            return;
        }
        ListView list = owner.listViewRef;
        if (owner.touchStarted) {
            // The list stops handling the gesture that now scrolls it.
            owner.touchStarted = false;
            long now = SystemClock.uptimeMillis();
            MotionEvent cancel = MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0);
            list.onTouchEvent(cancel);
            cancel.recycle();
        }
        list.scrollListBy(state.step());
        list.postOnAnimation(this);
    }
}
