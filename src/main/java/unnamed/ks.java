package unnamed;

/** The back handling a DisposableEffect installs: the activity, its back-pressed callback and the view. */
public final class ks {
    public final BackHandlingActivity activity;
    public final ub4 callback;
    public final ye3 view;

    public ks(BackHandlingActivity activity, ub4 callback, ye3 view) {
        this.activity = activity;
        this.callback = callback;
        this.view = view;
    }
}
