package unnamed;

/**
 * A seekable transition's state: its total duration (time, nanos) as duration recalculates it,
 * the fraction it is seeked to, and the running seek animation (tracker) if any.
 */
public class Coroutine {
    public long time;
    /** Recalculates time (an Action); its state reads are observed by TimeSource's timer. */
    public Object duration;
    public Tracker tracker;
    public float fraction;
    /** The play time the transition is at: fraction of time. */
    public long playTime;

    /** Seeks to the current fraction with the now known duration. */
    public void start() {
        playTime = Math.round((double) fraction * time);
    }

    /** Drops the running animation, which no longer fits the new duration, and seeks again. */
    public void reset() {
        tracker = null;
        start();
    }

    /** The state the transition goes to, and the one it is at (settled under mutex). */
    public final MutableValue targetState = (MutableValue) Bits.mutableStateOf(null);
    public Object currentState;
    /** A caller waiting for the transition to settle on targetState, resumed with it. */
    public ContinuationRef pendingContinuation;
    public final Mutex2 mutex = new Mutex2();

    /** The block whose state reads decide the total duration (duration). */
    public final Object getReadBlock() {
        return duration;
    }

    /** Seeks toward target to fraction (0 to 1 of the way), as SeekableTransitionState.seekTo. */
    public Object seekTo(float fraction, Object target, kotlin.coroutines.Continuation<Object> continuation) {
        if (fraction < 0.0F || fraction > 1.0F) {
            throw new IllegalArgumentException("Expecting fraction between 0 and 1. Got " + fraction);
        }
        if (!java.util.Objects.equals(target, targetState.getValue())) {
            targetState.setValue(target);
        }
        this.fraction = fraction;
        reset();
        return Unit.INSTANCE;
    }
}
