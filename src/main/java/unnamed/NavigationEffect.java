/*
 * Builds a new FilterListWorker on every invoke, so each run starts from fresh worker state while
 * sharing the activity, the foreground flag and the two MutableValues.
 */
package unnamed;

import uk.belvetix.webviewkiosk.MainActivity;

/**
 * The main screen's navigation effect under the name ComposeContentFactory gives it: each run is
 * a new FilterListWorker of kind 10 (opens "admin/restrictions_changed" when restrictions changed).
 */
public final class NavigationEffect implements SuspendFunction2<Object, Object, Object> {
    public final MainActivity activity;
    public final boolean foreground;
    public final MutableValue ready;
    public final MutableValue entry;

    public NavigationEffect(MainActivity activity, boolean foreground, MutableValue ready, MutableValue entry, Object continuation) {
        this.activity = activity;
        this.foreground = foreground;
        this.ready = ready;
        this.entry = entry;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // The worker is built with null in its continuation slot, and the caller's scope and
        // continuation go to its invoke instead.
        return new FilterListWorker(activity, foreground, ready, entry, null).invoke(scope, continuation);
    }
}
