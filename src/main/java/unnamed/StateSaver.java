package unnamed;

/** A Saver for rememberSaveable: save turns the value into a saveable one, restore turns it back. */
public final class StateSaver {
    public final Object save;
    public final Object restore;
    public final byte kind;

    public StateSaver(Object save, Object restore, byte kind) {
        this.save = save;
        this.restore = restore;
        this.kind = kind;
    }

    public Object save(Object scope, Object value) {
        return Composer.invokeFunction2(save, scope, value);
    }

    public Object restore(Object saved) {
        return Composer.invokeFunction1(restore, saved);
    }
}
