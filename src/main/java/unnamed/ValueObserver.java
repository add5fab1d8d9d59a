/*
 * Accepts the values an observed holder dispatches, one per call.
 */
package unnamed;

/** Receives each value an observed holder dispatches (LiveData's Observer). */
public interface ValueObserver {
    void accept(Object value);
}
