/*
 * Declares only a setter, for code that writes a state without reading it back.
 */
package unnamed;

/** A writable snapshot state as the transition's running flag is written. */
public interface MutableStateValue {
    void setValue(Object value);
}
