/*
 * Single-method contract that turns a CompositionScope into a result object.
 */
package unnamed;

public interface ResultConverter {
    Object convert(CompositionScope scope);
}
