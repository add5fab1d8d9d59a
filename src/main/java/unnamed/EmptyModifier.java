/*
 * Holds the one empty modifier object in a mutable static field that ModifierRoot fills.
 */
package unnamed;

/** The empty modifier's own class (see ModifierRoot). */
public final class EmptyModifier extends ModifierCompanionAlias implements BaseModifier {
    /**
     * The one object under this name, so that EmptyModifier.INSTANCE is not ambiguous between
     * ModifierRoot's and BaseModifier's; ModifierRoot's static initializer sets it (whichever
     * class initializes first, it is set before any caller reads it).
     */
    public static EmptyModifier INSTANCE;

    /**
     * Package-private, so only code in this package can build one.
     */
    EmptyModifier() {
    }
}
