package unnamed;

/** A Saver under its short name (see StateSaver): g saves (scope, value), h restores. */
public abstract class nw2 {
    public final Object g;
    public final Object h;

    protected nw2(Object save, Object restore) {
        this.g = save;
        this.h = restore;
    }
}
