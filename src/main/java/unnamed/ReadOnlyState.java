/*
 * Declares one accessor, getValue, which returns the held value untyped as Object.
 */
package unnamed;

/** A read-only state (State): getValue reads it. */
public interface ReadOnlyState {
    Object getValue();
}
