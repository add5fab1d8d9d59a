/*
 * A single-method callback; invoke is a default alias that forwards to handle, so implementors
 * write only handle and callers may use either name.
 */
package unnamed;

/**
 * The action of a flow's onCompletion operator (CatchingFlow): it runs with a collector and the
 * cause, null after a normal completion. After a failure the collector is the throwing one
 * (FailureResult); after a normal completion it is the flow's own collector (ChannelJob).
 */
public interface CatchAction {
    void handle(Object collector, Throwable cause);

    /** handle under the name CatchingFlow calls it by. */
    default void invoke(Object collector, Throwable cause) {
        handle(collector, cause);
    }
}
