/*
 * Holds immutable millisecond values, and carries no easing field.
 */
package unnamed;

/** A tween animation spec: duration and delay in milliseconds, linear easing. */
public class TweenConfig {
    public final int durationMillis;
    public final int delayMillis;

    public TweenConfig(int durationMillis, int delayMillis) {
        this.durationMillis = durationMillis;
        this.delayMillis = delayMillis;
    }
}
