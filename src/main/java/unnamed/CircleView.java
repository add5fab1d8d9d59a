/*
 * Relays the view's own animation start and end to an optional listener, passing along the running
 * animation.
 */
package unnamed;

import android.content.Context;
import android.view.animation.Animation;
import android.widget.ImageView;

/** The refresh spinner's circle (CircleImageView); animationListener hears the end of its animations. */
public class CircleView extends ImageView {
    public Animation.AnimationListener animationListener;

    public CircleView(Context context) {
        super(context);
    }

    @Override
    public void onAnimationStart() {
        // super runs first, so the view's own handling is done before the listener hears of it; a
        // null listener is skipped.
        super.onAnimationStart();
        if (animationListener != null) {
            animationListener.onAnimationStart(getAnimation());
        }
    }

    @Override
    public void onAnimationEnd() {
        super.onAnimationEnd();
        if (animationListener != null) {
            animationListener.onAnimationEnd(getAnimation());
        }
    }
}
