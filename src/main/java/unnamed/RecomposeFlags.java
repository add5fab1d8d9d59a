/*
 * Adds no members to Bits, and its private constructor means it cannot be instantiated.
 */
package unnamed;

/** The changed-flag helpers (see Bits) under the name the menu item's restart block calls them by. */
public final class RecomposeFlags extends Bits {
    private RecomposeFlags() {
    }
}
