/*
 * Adds a public untyped block field to RecomposeScopeBase; ScopeHolder builds on this class.
 */
package unnamed;

/** Another name of the restart scope that endRestartGroup returns; block is its restart block. */
public abstract class ScopeUpdateRecord extends RecomposeScopeBase {
    public Object block;
}
