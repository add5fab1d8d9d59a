/*
 * The action behind the presets dialog's confirm button. It keeps the screen's states, loader,
 * store and job; when invoked it first hides the dialog by setting dialogShown to false, then
 * hands the presets and every state to NotificationUtils.applyPresets, which adds them as one
 * operation.
 */
package unnamed;

import android.content.Context;

import java.util.List;

/**
 * The filter-list screen's button action: closes the presets dialog (its flag set false), then
 * adds the chosen presets as one filter-list operation (see NotificationUtils.applyPresets).
 */
public final class FilterListScreenAction implements Action {
    /**
     * A raw List, passed on to applyPresets exactly as given.
     */
    private final List presets;
    private final ObservableState dialogShown;
    private final Context context;
    private final Notifier notifier;
    private final LaunchScope scope;
    private final FilterListLoader loader;
    private final FilterListStore store;
    private final ObservableState lists;
    private final ObservableState listIds;
    private final ObservableState busy;
    private final UpdateJob updateJob;
    private final ContentBlockingController controller;
    private final ObservableState busyState;
    private final ObservableState dialog;

    /**
     * dialogShown and dialog are separate states. Only dialogShown is cleared here; dialog goes on
     * to applyPresets.
     */
    public FilterListScreenAction(List presets, ObservableState dialogShown, Context context, Notifier notifier, LaunchScope scope,
            FilterListLoader loader, FilterListStore store, ObservableState lists, ObservableState listIds, ObservableState busy,
            UpdateJob updateJob, ContentBlockingController controller, ObservableState busyState, ObservableState dialog) {
        this.presets = presets;
        this.dialogShown = dialogShown;
        this.context = context;
        this.notifier = notifier;
        this.scope = scope;
        this.loader = loader;
        this.store = store;
        this.lists = lists;
        this.listIds = listIds;
        this.busy = busy;
        this.updateJob = updateJob;
        this.controller = controller;
        this.busyState = busyState;
        this.dialog = dialog;
    }

    @Override
    public Object invoke() {
        // The screen's states are MutableStates held under their read-only name.
        NotificationUtils.setFlag((MutableState) dialogShown, false);
        // Each ObservableState is cast to StateCell. A state of another type throws
        // ClassCastException here, after the dialog has already been closed.
        NotificationUtils.applyPresets(context, notifier, scope, loader, store, (StateCell) lists, (StateCell) listIds,
                (StateCell) busy, updateJob, controller, (StateCell) busyState, (StateCell) dialog, presets);
        return Unit.INSTANCE;
    }
}
