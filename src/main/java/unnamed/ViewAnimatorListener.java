/*
 * Adapts Android's animator listener to AnimationListener, forwarding only start and end. Cancel
 * and repeat keep the adapter's empty defaults.
 */
package unnamed;

import android.animation.Animator;
import android.view.View;

/** Passes a view animation's start and end to an AnimationListener (ViewPropertyAnimatorCompat's listener bridge). */
public final class ViewAnimatorListener extends android.animation.AnimatorListenerAdapter {
    private final AnimationListener listener;
    private final View view;

    public ViewAnimatorListener(AnimationListener listener, View view) {
        this.listener = listener;
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        listener.onStart();
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // A cancelled animator also reaches onAnimationEnd, so onEnd runs after a cancel too.
        listener.onEnd();
    }
}
