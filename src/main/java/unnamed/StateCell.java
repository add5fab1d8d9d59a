/*
 * Gives writable states a default compare-and-set built only from the plain getter and setter.
 */
package unnamed;

/** Another name for a writable state (see MutableState). */
public interface StateCell extends ReadableState {
    void setValue(Object value);

    /**
     * Sets value when the current value is expected (same object); callers that race hold their
     * own lock around it.
     */
    default boolean compareAndSet(Object expected, Object value) {
        // Compares by identity, not equals: an equal but distinct object returns false and leaves
        // the value unchanged.
        if (getValue() != expected) {
            return false;
        }
        setValue(value);
        return true;
    }
}
