/*
 * The initial progress goes into one FloatState, which both the slider and its semantics read and
 * write.
 */
package unnamed;

/** The state of a percentItem slider (PercentLayout.percentItem): its progress from 0 to 1, which its semantics show rounded to two decimals and can set. */
public final class PercentState {
    public final FloatState progress;

    public PercentState(float progress) {
        this.progress = new FloatState(progress);
    }
}
