/*
 * Only an alias: DEFAULT is the same object as CompositionScope.EMPTY, read when this class
 * initializes.
 */
package unnamed;

/** The empty composition-local scope under the name composition contexts default to (see CompositionScope.EMPTY). */
public final class DefaultScope {
    public static final CompositionScope DEFAULT = CompositionScope.EMPTY;

    private DefaultScope() {
    }
}
