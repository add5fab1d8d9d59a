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
}
