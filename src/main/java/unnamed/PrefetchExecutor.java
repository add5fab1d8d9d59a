/*
 * A single method that accepts a request object to be run later.
 */
package unnamed;

/** Runs scheduled prefetch requests (PrefetchScheduler). */
public interface PrefetchExecutor {
    void submit(Object request);
}
