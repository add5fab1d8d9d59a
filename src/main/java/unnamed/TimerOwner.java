/*
 * Holds a timer's listener in a volatile field, so a listener set on one thread is seen by the
 * thread that ticks.
 */
package unnamed;

/** Owns a timer whose ticks (scheduleTick) go to its listener, when one is set. */
public class TimerOwner {
    public volatile TimerListener listener;
}
