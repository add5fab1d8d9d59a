/*
 * Callback interface that a timer calls with each TimerEvent it produces.
 */
package unnamed;

/** Gets a timer's events. */
public interface TimerListener {
    void onEvent(TimerEvent event);
}
