/*
 * Receives each value after it is emitted, one at a time.
 */
package unnamed;

/** Told each value after it was emitted. */
public interface ValueListener {
    void onValue(Object value);
}
