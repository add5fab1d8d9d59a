/*
 * Feeds an Android animation's interpolated time to RefreshLayout.setAnimationProgress, running it
 * forward for kind 0 and reversed for any other kind.
 */
package unnamed;

import android.view.animation.Animation;
import android.view.animation.Transformation;

/** The refresh circle's scale animation: kind 0 grows it from nothing, kind 1 shrinks it away. */
public final class RefreshAnimation extends Animation {
    private final RefreshLayout layout;
    private final byte kind;

    public RefreshAnimation(RefreshLayout layout, byte kind) {
        this.layout = layout;
        this.kind = kind;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        // Every kind other than 0 takes the reversed path: at time 0.25, kind 0 sets 0.25 and kind
        // 1 sets 0.75.
        layout.setAnimationProgress(kind == 0 ? interpolatedTime : 1.0F - interpolatedTime);
    }
}
