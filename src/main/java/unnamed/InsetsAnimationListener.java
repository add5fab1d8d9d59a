/*
 * Animator listener that advances a window-insets animation on each frame and sends interpolated
 * insets to the view. It pushes the raw fraction into the animator's impl, reads back its
 * progress, then builds insets one type bit at a time. Types outside typeMask keep their end
 * values. Animated types move from the start insets toward the end insets as progress runs from 0
 * to 1. The result goes to InsetsUtils.dispatchInsets together with the single running animator.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;
import android.view.animation.PathInterpolator;

import java.util.Collections;
import java.util.List;

public final class InsetsAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final WindowInsetsAnimator impl;
    public final WindowInsetsCompat endInsets;
    public final WindowInsetsCompat startInsets;
    public final int typeMask;
    public final View view;

    public InsetsAnimationListener(
            final WindowInsetsAnimator impl,
            final WindowInsetsCompat endInsets,
            final WindowInsetsCompat startInsets,
            final int typeMask,
            final View view
    ) {
        this.impl = impl;
        this.endInsets = endInsets;
        this.startInsets = startInsets;
        this.typeMask = typeMask;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(final ValueAnimator animation) {
        final float fraction = animation.getAnimatedFraction();
        final WindowInsetsAnimator insetsAnimator = this.impl;
        final WindowInsetsAnimatorImpl controllerImpl = insetsAnimator.impl;
        // The fraction has to be set before getProgress is read, since the progress read back
        // drives every inset below.
        controllerImpl.setFraction(fraction);
        final float interpolatedFraction = controllerImpl.getProgress();

        final PathInterpolator interpolator = InsetsUtils.INTERPOLATOR;

        final SlotBasedPanel builder;
        // The builder class is chosen by SDK level (34, 31, 30, 29, else the base), and each one
        // is seeded with endInsets.
        if (Build.VERSION.SDK_INT >= 34) {
            builder = new SlotPanel34(this.endInsets);
        } else if (Build.VERSION.SDK_INT >= 31) {
            builder = new SlotPanel31(this.endInsets);
        } else if (Build.VERSION.SDK_INT >= 30) {
            builder = new EventForwarder(this.endInsets);
        } else if (Build.VERSION.SDK_INT >= 29) {
            builder = new EventWriter(this.endInsets);
        } else {
            builder = new SlotPanel(this.endInsets);
        }

        // Steps through the single-bit type masks from 1 up to 1 << 9, which is ten types in all.
        for (int typeBit = 1; typeBit <= 1 << 9; typeBit <<= 1) {
            if ((this.typeMask & typeBit) == 0) {
                // Types not in typeMask are copied unchanged from endInsets.
                builder.setSlot(typeBit, this.endInsets.impl.getInsets(typeBit));
            } else {
                final InsetValues currentInsets = this.endInsets.impl.getInsets(typeBit);
                final InsetValues targetInsets = this.startInsets.impl.getInsets(typeBit);
                final float remainderAlpha = 1.0f - interpolatedFraction;
                // The end-minus-start gap is scaled by the remaining progress and rounded by
                // adding 0.5 and truncating. For example, end left 100, start left 0 and progress
                // 0.25 give 75, and consuming 75 from 100 leaves 25.
                final int leftInset = (int) (((currentInsets.left - targetInsets.left) * remainderAlpha) + 0.5);
                final int topInset = (int) (((currentInsets.top - targetInsets.top) * remainderAlpha) + 0.5);
                final int rightInset = (int) (((currentInsets.right - targetInsets.right) * remainderAlpha) + 0.5);
                final int bottomInset = (int) (((currentInsets.bottom - targetInsets.bottom) * remainderAlpha) + 0.5);
                builder.setSlot(
                        typeBit,
                        WindowInsetsCompat.consumeInsets(currentInsets, leftInset, topInset, rightInset, bottomInset)
                );
            }
        }

        // The built insets and a one-element list holding this animator are dispatched to the view
        // for this frame.
        final WindowInsetsCompat shownInsets = builder.createRoot();
        final List<WindowInsetsAnimator> availableAnimators = Collections.singletonList(insetsAnimator);
        InsetsUtils.dispatchInsets(this.view, shownInsets, availableAnimators);
    }
}
