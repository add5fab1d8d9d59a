/*
 * Stores a tween's duration, delay and easing as immutable values.
 */
package unnamed;

/** tween(durationMillis, delayMillis, easing). */
public final class TweenAnimationSpec {
    public final int durationMillis;
    public final int delayMillis;
    public final EasingCurve easing;

    public TweenAnimationSpec(int durationMillis, int delayMillis, EasingCurve easing) {
        this.durationMillis = durationMillis;
        this.delayMillis = delayMillis;
        this.easing = easing;
    }
}
