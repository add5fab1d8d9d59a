/*
 * Builds the action behind a bulk enable-or-disable menu entry. On invoke it hides the menu, then
 * wraps the store change in a deferred Action. It passes that Action, together with the screen's
 * shared states, job, controller and notifier, to NotificationUtils.showDialog. The store is
 * therefore not changed here: showDialog receives the change as the operation to carry out.
 */
package unnamed;

import android.content.Context;

/**
 * Menu item of the filter-list screen: closes the menu, then switches every stored list on
 * (variant 0) or off (variant 1) as one filter-list operation.
 */
public final class ProgressContent implements Action {
    private final Context context;
    private final ObservableState menuShown;
    private final FilterListStore store;
    private final TaskScope scope;
    private final ObservableState lists;
    private final ObservableState listIds;
    private final ObservableState busy;
    private final UpdateJob updateJob;
    private final ContentBlockingController controller;
    private final ObservableState busyState;
    private final ObservableState dialog;
    private final Notifier notifier;
    private final byte variant;

    public ProgressContent(Context context, ObservableState menuShown, FilterListStore store, TaskScope scope,
            ObservableState lists, ObservableState listIds, ObservableState busy, UpdateJob updateJob,
            ContentBlockingController controller, ObservableState busyState, ObservableState dialog, Notifier notifier,
            byte variant) {
        this.context = context;
        this.menuShown = menuShown;
        this.store = store;
        this.scope = scope;
        this.lists = lists;
        this.listIds = listIds;
        this.busy = busy;
        this.updateJob = updateJob;
        this.controller = controller;
        this.busyState = busyState;
        this.dialog = dialog;
        this.notifier = notifier;
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        // The menu flag is cleared first, so the menu is already closed when the operation flow
        // begins.
        NotificationUtils.setFlag((MutableState) menuShown, false);
        // Only variant 0 enables; any other value, not just 1, disables.
        boolean enable = variant == 0;
        // Wrapping the call keeps setAllEnabled from running here; enable is captured for when
        // apply is invoked.
        Action apply = new Action() {
            @Override
            public Object invoke() {
                store.setAllEnabled(enable);
                return Unit.INSTANCE;
            }
        };
        // Each state passed here must really be a StateCell (and menuShown a MutableState);
        // otherwise these casts throw ClassCastException. The argument true and the nulls and 0
        // that follow are passed as they stand.
        NotificationUtils.showDialog(scope, (StateCell) lists, (StateCell) listIds, (StateCell) busy, updateJob, controller, store,
                (StateCell) busyState, (StateCell) dialog, notifier, context, true, null, null, null, null, null, apply, 0);
        return Unit.INSTANCE;
    }
}
