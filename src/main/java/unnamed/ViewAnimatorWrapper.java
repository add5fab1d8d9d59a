/*
 * Forwards animation calls to a View's ViewPropertyAnimator through a weak reference, so the
 * wrapper does not keep the view alive. Each method fetches the view first and does nothing once
 * it has been collected.
 */
package unnamed;

import android.view.View;

import java.lang.ref.WeakReference;

public final class ViewAnimatorWrapper {
    public final WeakReference<View> viewRef;

    public ViewAnimatorWrapper(View view) {
        this.viewRef = new WeakReference<>(view);
    }

    public final void cancel() {
        View view = this.viewRef.get();
        if (view != null) {
            view.animate().cancel();
        }
    }

    public final void setAlpha(float f) {
        View view = this.viewRef.get();
        if (view != null) {
            view.animate().alpha(f);
        }
    }

    public final void setDuration(long j) {
        View view = this.viewRef.get();
        if (view != null) {
            view.animate().setDuration(j);
        }
    }

    public final void setListener(AnimationListener listener) {
        final View view = this.viewRef.get();
        if (view != null) {
            // A non-null listener is wrapped together with the view; null clears the animator's
            // listener.
            if (listener != null) {
                view.animate().setListener(new ViewAnimatorListener(listener, view));
            } else {
                view.animate().setListener(null);
            }
        }
    }

    public final void setTranslationY(float f) {
        View view = this.viewRef.get();
        if (view != null) {
            view.animate().translationY(f);
        }
    }
}
