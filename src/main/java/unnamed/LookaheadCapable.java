/*
 * Implementers get false unless they override the default.
 */
package unnamed;

/** A scope that can tell whether the current pass is a lookahead pass. */
public interface LookaheadCapable {
    /** The stand-in renderer runs no lookahead passes. */
    default boolean isLookingAhead() {
        return false;
    }
}
