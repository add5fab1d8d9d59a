/*
 * A subtype that cannot be created and only gives SemanticsActionKeys another name.
 */
package unnamed;

/** A name of the semantics action keys (see SemanticsActionKeys). */
public final class ActionKeys extends SemanticsActionKeys {
    private ActionKeys() {
    }
}
