/*
 * A marker interface whose static read only delegates to CompositionScope.read, so both names give
 * the same lookup.
 */
package unnamed;

/** The composition's current local values under another name: CompositionScope is one. */
public interface LocalValues {
    /** The value of local in scope (currentValueOf): the provided one, else its default. */
    static Object read(CompositionScope scope, CompositionLocalKey local) {
        return scope.read(local);
    }
}
