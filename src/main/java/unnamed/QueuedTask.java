package unnamed;

/** A task waiting in an event loop's queue to run (kotlinx's DispatchedTask, a Runnable). */
public interface QueuedTask extends Runnable {
}
