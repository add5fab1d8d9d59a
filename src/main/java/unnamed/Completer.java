/*
 * Single accessor that returns a computed result as an untyped Object.
 */
package unnamed;

/** Hands out the result of a computation. */
public interface Completer {
    Object getResult();
}
