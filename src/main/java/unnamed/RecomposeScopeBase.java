/*
 * An abstract base with one public Object field and one abstract no-argument method for subclasses
 * to supply.
 */
package unnamed;

/** Short name of the restart scope that endRestartGroup returns; d is its restart block. */
public abstract class RecomposeScopeBase {
    public Object d;

    /** Releases the scope (it left the composition). */
    public abstract void c();
}
