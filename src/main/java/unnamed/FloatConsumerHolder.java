/*
 * Wraps one callback, fixed at construction, that a drag calls with a Float when it stops.
 */
package unnamed;

/** Holds a callback that takes a Float (a drag's onDragStopped). */
public final class FloatConsumerHolder {
    public final CallbackConsumer callback;

    public FloatConsumerHolder(CallbackConsumer callback) {
        this.callback = callback;
    }
}
