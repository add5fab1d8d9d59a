/*
 * a is called once per handle, at construction; c is called once when a handle leaves the active
 * state.
 */
package unnamed;

/** The owner of a cancellable handle (CancellableHandle): a gives its scheduler, c is its cleanup, run once. */
public interface CancellableHandleOwner {
    MqttEventLoop a();

    void c();
}
