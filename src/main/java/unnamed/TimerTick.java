/*
 * Immutable value carrying the millisecond time that a timer tick waited for.
 */
package unnamed;

/** A timer tick: the time, in milliseconds, that was waited for. */
public final class TimerTick {
    public final long time;

    public TimerTick(long time) {
        this.time = time;
    }
}
