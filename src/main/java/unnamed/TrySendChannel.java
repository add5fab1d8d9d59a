/*
 * Implementations accept each element through p and return an Object.
 */
package unnamed;

/** A channel values are sent into without suspending (SendChannel.trySend). */
public interface TrySendChannel {
    Object p(Object element);
}
