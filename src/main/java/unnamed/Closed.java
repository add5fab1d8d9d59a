/*
 * Holds one waiter unchanged; toString wraps the waiter's own text in WaiterEB(...).
 */
package unnamed;

/** A waiter in a channel cell that a buffer expansion is resuming (kotlinx's WaiterEB). */
public final class Closed {
    public final Waiter waiter;

    public Closed(Waiter waiter) {
        this.waiter = waiter;
    }

    @Override
    public String toString() {
        return "WaiterEB(" + waiter + ')';
    }
}
