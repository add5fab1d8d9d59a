/*
 * Runs an action once, just before the view's next draw, and then removes itself as both a
 * pre-draw and an attach-state listener. It keeps the view's ViewTreeObserver and refreshes it on
 * attach. When that observer is no longer alive, it removes itself from the view's current
 * observer instead. A detach before any draw removes the listener without running the action.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

public final class DrawWhenAttachedListener implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {
	public ViewTreeObserver observer;

	public final View view;
	public final Runnable action;

	public DrawWhenAttachedListener(View view, Runnable runnable) {
		this.view = view;
		observer = view.getViewTreeObserver();
		action = runnable;
	}

	@Override
	public final boolean onPreDraw() {
		// Removing a listener from an observer that is no longer alive throws, so the view's
		// current observer is used in that case.
		if (observer.isAlive()) {
			observer.removeOnPreDrawListener(this);
		} else {
			view.getViewTreeObserver().removeOnPreDrawListener(this);
		}
		view.removeOnAttachStateChangeListener(this);
		action.run();
		// Returning true lets the current draw go ahead.
		return true;
	}

	@Override
	public final void onViewAttachedToWindow(View view) {
		observer = view.getViewTreeObserver();
	}

	@Override
	public final void onViewDetachedFromWindow(View view) {
		if (observer.isAlive()) {
			observer.removeOnPreDrawListener(this);
		} else {
			this.view.getViewTreeObserver().removeOnPreDrawListener(this);
		}
		this.view.removeOnAttachStateChangeListener(this);
	}
}
