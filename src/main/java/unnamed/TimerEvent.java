/*
 * An immutable wrapper that holds one TimerTick and nothing else.
 */
package unnamed;

/** An event of a timer: the tick that fired. */
public final class TimerEvent {
    public final TimerTick tick;

    public TimerEvent(TimerTick tick) {
        this.tick = tick;
    }
}
