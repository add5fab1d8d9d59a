package unnamed;

/** The transition a seekable state drives (Compose's Transition), as snapTo calls it. */
public interface StateTransition {
    /** Sets the transition's target state (updateTarget). */
    void seekState(Object target);

    /** Sets the play time, in nanos. */
    void updatePlayTime(long playTimeNanos);

    /** Snaps the animations' values (resetAnimationFraction; -3, -4, -5 mark the kind of snap). */
    void resetAnimation(float fraction);

    /** onTransitionEnd. */
    void finish();

    /** The state the transition is in (currentState). */
    Object currentState();

    /** The state the transition goes to (targetState). */
    Object targetState();
}
