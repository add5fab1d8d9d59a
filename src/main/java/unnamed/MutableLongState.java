/*
 * Declares a getter and a setter for one long value, with no default implementation.
 */
package unnamed;

/** Snapshot state holding a long (Compose's MutableLongState) under the names its callers use. */
public interface MutableLongState {
    long getLong();

    void setLong(long value);
}
