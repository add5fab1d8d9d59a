/*
 * Adds a two-argument invoke that calls the three-argument Function3 invoke with a null receiver,
 * for callers that have no scope.
 */
package unnamed;

/**
 * A composable content lambda with a receiver (scope, composer, changed flags), as a button's
 * content is (ProgressSpinner); the field renderer runs it without a scope.
 */
public interface ComposableAction extends Function3 {
    default Object invoke(Object composer, Object changed) {
        return invoke(null, composer, changed);
    }
}
