/*
 * Record of the three objects that a back-handling effect needs together: the activity, its
 * back-pressed callback and the view. All three are set once, in the constructor.
 */
package unnamed;

/** The back handling a DisposableEffect installs: the activity, its back-pressed callback and the view. */
public final class ks {
    public final BackHandlingActivity activity;
    public final OnBackPressedCallback callback;
    public final BackHandlerView view;

    public ks(BackHandlingActivity activity, OnBackPressedCallback callback, BackHandlerView view) {
        this.activity = activity;
        this.callback = callback;
        this.view = view;
    }
}
