/*
 * An uninstantiable alias class that inherits the semantics modifier helpers unchanged.
 */
package unnamed;

/** A name of the semantics modifiers (see SemanticsModifiers). */
public final class Semantics extends SemanticsModifiers {
    private Semantics() {
    }
}
