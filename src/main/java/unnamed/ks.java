package unnamed;

/** The back handling a DisposableEffect installs: the activity, its back-pressed callback and the view. */
public final class ks {
    public final e32 activity;
    public final ub4 callback;
    public final ye3 view;

    public ks(e32 activity, ub4 callback, ye3 view) {
        this.activity = activity;
        this.callback = callback;
        this.view = view;
    }
}
