/*
 * An immutable pair of an animation's end state and its end reason. toString prints them as
 * AnimationResult(endReason=..., endState=...).
 */
package unnamed;

/** What an animation run ended with (Compose's AnimationResult): its end state and the reason. */
public final class AnimationOutcome {
    public final ValueTracker endState;
    public final EndReason endReason;

    public AnimationOutcome(ValueTracker endState, EndReason endReason) {
        this.endState = endState;
        this.endReason = endReason;
    }

    @Override
    public String toString() {
        return "AnimationResult(endReason=" + endReason + ", endState=" + endState + ')';
    }
}
