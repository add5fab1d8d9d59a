/*
 * A single no-argument hook with no result; implementations hold the cleanup.
 */
package unnamed;

/** What awaitClose runs once the producer's channel is closed or the producer is cancelled. */
public interface CloseCallback {
    void onClose();
}
