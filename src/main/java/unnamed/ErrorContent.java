/*
 * Runs the refresh action for a selection: it hides the menu, collects the ids of the items that
 * have details, and hands them with the screen's state cells to
 * NotificationUtils.handleSelectedFilters. Every field is captured once in the constructor and
 * only read in invoke, which may therefore run more than once.
 */
package unnamed;

import android.content.Context;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Menu item of the filter-list screen in selection mode: closes the menu, then downloads again
 * the shown lists that have an address (see NotificationUtils.handleSelectedFilters).
 */
public final class ErrorContent implements Action {
    private final List items;
    private final ObservableState menuShown;
    private final Context context;
    private final ObservableState busyState;
    private final Notifier notifier;
    private final TaskScope scope;
    private final FilterListLoader loader;
    private final FilterListStore store;
    private final ObservableState lists;
    private final ObservableState listIds;
    private final ObservableState busy;
    private final UpdateJob updateJob;
    private final ContentBlockingController controller;
    private final ObservableState dialog;

    public ErrorContent(List items, ObservableState menuShown, Context context, ObservableState busyState, Notifier notifier,
            TaskScope scope, FilterListLoader loader, FilterListStore store, ObservableState lists, ObservableState listIds,
            ObservableState busy, UpdateJob updateJob, ContentBlockingController controller, ObservableState dialog) {
        this.items = items;
        this.menuShown = menuShown;
        this.context = context;
        this.busyState = busyState;
        this.notifier = notifier;
        this.scope = scope;
        this.loader = loader;
        this.store = store;
        this.lists = lists;
        this.listIds = listIds;
        this.busy = busy;
        this.updateJob = updateJob;
        this.controller = controller;
        this.dialog = dialog;
    }

    @Override
    public Object invoke() {
        // The menu is hidden before the refresh starts. The cast fails with ClassCastException if
        // menuShown is not a MutableState.
        NotificationUtils.setFlag((MutableState) menuShown, false);
        // LinkedHashSet keeps the items' order and drops repeated ids. For example, items [a with
        // details, b without, a again with details] give {a}.
        Set<String> ids = new LinkedHashSet<>();
        for (Object item : items) {
            FilterItem filter = (FilterItem) item;
            // Items whose details are null are skipped. If none has details, an empty set is still
            // passed on.
            if (filter.details != null) {
                ids.add(filter.id);
            }
        }
        // Each ObservableState is cast to StateCell here, so a state of another type fails with
        // ClassCastException before anything is refreshed.
        NotificationUtils.handleSelectedFilters(controller, scope, store, (StateCell) lists, (StateCell) listIds, (StateCell) busy,
                (StateCell) busyState, (StateCell) dialog, updateJob, notifier, loader, context, ids);
        return Unit.INSTANCE;
    }
}
