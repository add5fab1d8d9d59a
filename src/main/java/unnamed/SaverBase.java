/*
 * Abstract pair of untyped functions fixed at construction: g is called to save and h to restore.
 */
package unnamed;

/** A Saver (see StateSaver): g saves (scope, value), h restores. */
public abstract class SaverBase {
    public final Object g;
    public final Object h;

    protected SaverBase(Object save, Object restore) {
        this.g = save;
        this.h = restore;
    }
}
