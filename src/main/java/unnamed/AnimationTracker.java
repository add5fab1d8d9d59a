/*
 * Keeps a transition's start time and its running state. onPlayTime resets the start time to
 * Long.MIN_VALUE and sets the running state to false on every call, whatever playTime or
 * scaleToEnd are.
 */
package unnamed;

/**
 * A Transition's frame-clock part (Compose's Transition.onFrame): the start time (Long.MIN_VALUE
 * until the first frame), whether it is paused (seeking), and its state, whose value
 * is the isRunning state. It holds no child animations, so a frame that reaches it finds them all
 * finished and ends the transition, as Compose's does.
 */
public final class AnimationTracker {
    public final MutableLongState startTime = new LongStateHolder(Long.MIN_VALUE);
    public final ValueRef state = new ValueRef();
    private boolean paused;

    public AnimationTracker() {
        // onPlayTime casts this state to MutableStateValue, so the object Bits.mutableStateOf
        // returns must be one.
        state.value = Bits.mutableStateOf(Boolean.FALSE);
    }

    public boolean isPaused() {
        return paused;
    }

    /** Nothing reads the play time: there are no child animations to seek. */
    public void setPlayTime(long playTime) {
    }

    /** onFrame(playTime, scaleToEnd): every child animation is finished, so the transition ends. */
    public void onPlayTime(long playTime, boolean scaleToEnd) {
        // Long.MIN_VALUE is the same no-start marker set at construction, so the next frame starts
        // timing afresh.
        startTime.setLong(Long.MIN_VALUE);
        ((MutableStateValue) state.value).setValue(Boolean.FALSE);
    }
}
