/*
 * Single untyped invoke that takes the composer and the changed flags as Objects.
 */
package unnamed;

/** A composable lambda as a node's body takes it: run with the composer and the changed flags. */
public interface ComposableLambdaImpl {
    Object invoke(Object composer, Object changed);
}
