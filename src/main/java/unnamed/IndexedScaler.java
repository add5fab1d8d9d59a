/*
 * Pairs a scaler with the index it acts on, so that a task can later call scale at that index.
 */
package unnamed;

/** What ScaleTask 2 captures: a scaler and the index it scales at (the Compose piece is not identified). */
public final class IndexedScaler {
    /** Scales the item at index by scale; suspends as a coroutine. */
    public interface Scaler {
        /**
         * May suspend, and takes a continuation.
         */
        Object scale(int index, float scale, Object continuation);
    }

    public final Scaler scaler;
    public final int index;

    public IndexedScaler(Scaler scaler, int index) {
        this.scaler = scaler;
        this.index = index;
    }
}
