/*
 * Stores save and restore both in SaverBase and in its own fields. save(scope, value) calls the
 * save function as a Function2, so save must be one or the cast throws ClassCastException.
 */
package unnamed;

/** A Saver for rememberSaveable: save turns the value into a saveable one, restore turns it back. */
public final class StateSaver extends SaverBase {
    public final Object save;
    public final Object restore;
    public final byte kind;

    public StateSaver(Object save, Object restore, byte kind) {
        super(save, restore);
        this.save = save;
        this.restore = restore;
        this.kind = kind;
    }

    /** Saves value in scope with the save function. */
    public Object save(Object scope, Object value) {
        return ((Function2) save).invoke(scope, value);
    }
}
