/*
 * Wraps an AtomicReference. i swaps only when the current value is the same object as expected
 * (identity, not equals) and reports whether it did.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** An atomic reference as the Kotlin files read it: value, and i(expected, updated) for compare-and-set. */
public final class AtomicStateRef {
    private final AtomicReference<Object> ref;

    public AtomicStateRef(Object initial) {
        this.ref = new AtomicReference<>(initial);
    }

    public Object getValue() {
        return ref.get();
    }

    public boolean i(Object expected, Object updated) {
        return ref.compareAndSet(expected, updated);
    }
}
