/*
 * The owner is set once in the constructor and cannot be reassigned.
 */
package unnamed;

/** A receiver that keeps the owner it is registered with. */
public abstract class BaseReceiver {
    public final ReceiverOwner owner;

    public BaseReceiver(ReceiverOwner owner) {
        this.owner = owner;
    }
}
