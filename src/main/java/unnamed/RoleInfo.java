/*
 * Base class carrying a single immutable int role number set by its subclasses.
 */
package unnamed;

/** A semantics role under the name autofill reads it by; value is Compose's role number (ModifierLocal is one). */
public abstract class RoleInfo {
    public final int value;

    protected RoleInfo(int value) {
        this.value = value;
    }
}
