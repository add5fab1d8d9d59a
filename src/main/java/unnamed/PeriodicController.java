/*
 * Callbacks a periodic driver invokes in three modes. Implementers supply the running check and
 * the work, and the driver owns all timing.
 */
package unnamed;

/**
 * What PeriodicActionCoroutine drives: state 0 calls onDelayElapsed after the configured delay,
 * state 1 update after 100 ms, state 2 refresh and update every 30 s while running answers true.
 * The Home Assistant discovery store and session implement it.
 */
public interface PeriodicController {
    /** Answers Boolean.TRUE while the periodic refresh should go on. */
    ZeroArgFunction getRunning();

    void onDelayElapsed();

    void update();

    void refresh();
}
