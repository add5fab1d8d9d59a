/*
 * A double-checked lazy value: getValue reads the volatile field without a lock, and only while it
 * is UNSET takes the lock, checks again and runs the initializer once.
 */
package unnamed;

/** A value computed once, on first read, by its initializer (Kotlin's synchronized lazy). */
public final class LazyValue implements kotlin.Lazy<Object>, LineIndexState {
    /**
     * A private sentinel, so a null result from the initializer still counts as set.
     */
    private static final Object UNSET = new Object();
    private ZeroArgFunction initializer;
    private volatile Object value = UNSET;

    public LazyValue(ZeroArgFunction initializer) {
        this.initializer = initializer;
    }

    @Override
    public Object getValue() {
        Object v = value;
        if (v != UNSET) {
            return v;
        }
        synchronized (this) {
            if (value == UNSET) {
                value = initializer.a();
                // The initializer is dropped after use, so whatever it captures can be collected.
                initializer = null;
            }
            return value;
        }
    }

    @Override
    public boolean isInitialized() {
        return value != UNSET;
    }

    @Override
    public String toString() {
        // toString never forces the computation; before the first read it returns the fixed
        // message.
        return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
