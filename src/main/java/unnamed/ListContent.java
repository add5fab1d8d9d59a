/*
 * Runs when a selection-mode menu item is chosen. It hides the menu and collects the ids of the
 * chosen filter items. It then wraps a store call that enables or disables all of them, choosing
 * by variant. That call is not run here. It is handed to NotificationUtils.showDialog as its
 * action, together with the screen's states, update job, controller, store and notifier.
 */
package unnamed;

import android.content.Context;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Menu item of the filter-list screen in selection mode: closes the menu, then switches the shown
 * lists on (variant 0) or off (variant 1) as one filter-list operation.
 */
public final class ListContent implements Action {
    private final List items;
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

    public ListContent(List items, Context context, ObservableState menuShown, FilterListStore store, TaskScope scope,
            ObservableState lists, ObservableState listIds, ObservableState busy, UpdateJob updateJob,
            ContentBlockingController controller, ObservableState busyState, ObservableState dialog, Notifier notifier,
            byte variant) {
        this.items = items;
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
        // The menu closes first, before any list work is prepared.
        NotificationUtils.setFlag((MutableState) menuShown, false);
        boolean enable = variant == 0;
        // A LinkedHashSet keeps the items' order and drops repeated ids, so two items with the
        // same id give one entry.
        Set<String> ids = new LinkedHashSet<>();
        for (Object item : items) {
            // Each item must be a FilterItem; any other type fails here with ClassCastException.
            ids.add(((FilterItem) item).id);
        }
        // The id set and the enable flag are captured now, so the store receives the selection as
        // it was when the item was chosen.
        Action apply = new Action() {
            @Override
            public Object invoke() {
                store.setEnabled(ids, enable);
                return Unit.INSTANCE;
            }
        };
        // Each state argument must actually be a StateCell, or the cast fails; apply is the only
        // action supplied, and the remaining arguments are fixed values.
        NotificationUtils.showDialog(scope, (StateCell) lists, (StateCell) listIds, (StateCell) busy, updateJob, controller, store,
                (StateCell) busyState, (StateCell) dialog, notifier, context, true, null, null, null, null, null, apply, 0);
        return Unit.INSTANCE;
    }
}
