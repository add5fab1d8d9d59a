/*
 * Adapts a platform WindowInsetsAnimation to the InsetsAnimationBase type; setFraction and each
 * overridden accessor forward straight to the wrapped animation.
 */
package unnamed;

import android.view.WindowInsetsAnimation;

public final class InsetsAnimationWrapper extends InsetsAnimationBase {
    public final WindowInsetsAnimation animation;

    public InsetsAnimationWrapper(WindowInsetsAnimation animation) {
        // The base gets zero and null values; the overrides below read the wrapped animation, not
        // the base's fields.
        super(0, null, 0L);
        this.animation = animation;
    }

    @Override
    public final void setFraction(float fraction) {
        animation.setFraction(fraction);
    }

    @Override
    public final float getInterpolatedFraction() {
        return animation.getInterpolatedFraction();
    }

    @Override
    public final int getTypeMask() {
        return animation.getTypeMask();
    }

    @Override
    public final long getDurationMillis() {
        return animation.getDurationMillis();
    }

    @Override
    public final float getAlpha() {
        return animation.getAlpha();
    }
}
