/*
 * Animator listener that passes each frame's animated float first to the ring colour update and
 * then to the drawable's transformation. It then invalidates the drawable so the new frame is
 * drawn.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class ProgressAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final RefreshSpinnerDrawable drawable;
    public final RingState progressState;

    public ProgressAnimationListener(RefreshSpinnerDrawable progressRingDrawable, RingState ringState) {
        this.drawable = progressRingDrawable;
        this.progressState = ringState;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        RingState ringState = this.progressState;
        RefreshSpinnerDrawable.updateRingColor(floatValue, ringState);
        this.drawable.applyTransformation(floatValue, ringState, false);
        this.drawable.invalidateSelf();
    }
}
