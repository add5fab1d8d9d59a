/*
 * An ImageView that passes its own animation start and end callbacks on to an optional
 * AnimationListener, handing it the view's current animation. Setting a background colour only
 * works when the background is a ShapeDrawable: its paint is recoloured and the colour is kept in
 * backgroundColor.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.ShapeDrawable;
import android.view.animation.Animation;
import android.widget.ImageView;

public final class AnimatedImageView extends ImageView {
    public Animation.AnimationListener animationListener;
    public int backgroundColor;

    @Override
    public final void onAnimationEnd() {
        super.onAnimationEnd();
        // The field is read once into a local, so the null check and the call use the same
        // reference even if the field is reassigned in between.
        Animation.AnimationListener animationListener = this.animationListener;
        if (animationListener != null) {
            animationListener.onAnimationEnd(getAnimation());
        }
    }

    @Override
    public final void onAnimationStart() {
        super.onAnimationStart();
        Animation.AnimationListener animationListener = this.animationListener;
        if (animationListener != null) {
            animationListener.onAnimationStart(getAnimation());
        }
    }

    @Override
    public final void onMeasure(int i, int i2) {
        super.onMeasure(i, i2);
    }

    @Override
    public final void setBackgroundColor(int i) {
        // With any other background, or none, the call does nothing: neither the drawable nor
        // backgroundColor changes.
        if (getBackground() instanceof ShapeDrawable) {
            ((ShapeDrawable) getBackground()).getPaint().setColor(i);
            this.backgroundColor = i;
        }
    }

    public AnimatedImageView(Context context) {
        super(context);
    }
}
