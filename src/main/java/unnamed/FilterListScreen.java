/*
 * Composes one filter-list screen as a two-argument composable lambda. If the composer allows this
 * group to be skipped, it is skipped. Otherwise the lambda builds or reuses a
 * FilterListScreenAction and hands it to ListFactory.KioskCardWithDefaults. The action is
 * remembered in the composer and rebuilt only when one of eight captured values changes or nothing
 * has been remembered yet. The card is shown read-only whenever isEditable is false.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public final class FilterListScreen implements Function2 {

    public final LaunchScope appScope;

    public final UpdateJob settings;

    public final ContentBlockingController navigator;

    public final FilterListStore repository;

    public final ObservableState snackbar;

    public final Context context;

    public final FilterListLoader taskRunner;

    public final List items;

    public final boolean isEditable;

    public final ObservableState onEdit;

    public final Notifier dialogState;

    public final ObservableState onRefresh;

    public final ObservableState onDelete;

    public final ObservableState onSelect;

    public final ObservableState onAdd;

    public FilterListScreen(LaunchScope launchScope, UpdateJob updateJob, ContentBlockingController contentBlockingController, FilterListStore filterListStore, ObservableState mutableState, Context context, FilterListLoader filterListLoader, List list, boolean z, ObservableState mutableState2, Notifier notifier, ObservableState mutableState3, ObservableState mutableState4, ObservableState mutableState5, ObservableState mutableState6) {
        this.appScope = launchScope;
        this.settings = updateJob;
        this.navigator = contentBlockingController;
        this.repository = filterListStore;
        this.snackbar = mutableState;
        this.context = context;
        this.taskRunner = filterListLoader;
        this.items = list;
        this.isEditable = z;
        this.onEdit = mutableState2;
        this.dialogState = notifier;
        this.onRefresh = mutableState3;
        this.onDelete = mutableState4;
        this.onSelect = mutableState5;
        this.onAdd = mutableState6;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        UiComposer composer = (UiComposer) object;
        int n = (Integer) object2;
        // Worked values: for n = 2, n & 1 is 0 and (n & 3) != 2 is false; for n = 3, they are 1
        // and true.
        if (composer.shouldExecute(n & 1, (n & 3) != 2)) {
            LaunchScope appScope = this.appScope;
            boolean bl2 = composer.changedInstance(appScope);
            UpdateJob settings = this.settings;
            // Uses | rather than ||, so every changed or changedInstance call runs even after one
            // has already reported a change; snackbar alone is checked with changed.
            boolean bl3 = bl2 | composer.changedInstance(settings);
            ContentBlockingController navigator = this.navigator;
            boolean bl4 = bl3 | composer.changedInstance(navigator);
            FilterListStore repository = this.repository;
            boolean bl5 = bl4 | composer.changedInstance(repository);
            ObservableState snackbar = this.snackbar;
            boolean bl6 = bl5 | composer.changed(snackbar);
            Context context = this.context;
            boolean bl7 = bl6 | composer.changedInstance(context);
            FilterListLoader taskRunner = this.taskRunner;
            boolean bl8 = bl7 | composer.changedInstance(taskRunner);
            List items = this.items;
            boolean bl9 = bl8 | composer.changedInstance(items);
            Object object19 = composer.rememberedValue();
            // A remembered value equal to ProtocolDefaults.DEFAULT is treated like a missing one,
            // so the action gets built.
            if (bl9 || object19 == ProtocolDefaults.DEFAULT) {
                // onEdit, dialogState, onRefresh, onDelete, onSelect and onAdd are passed in but
                // not checked above, so a change in any of them alone keeps the earlier action.
                FilterListScreenAction action = new FilterListScreenAction(items, this.onEdit, context, this.dialogState, appScope, taskRunner, repository, this.onRefresh, this.onDelete, this.onSelect, settings, navigator, this.onAdd, snackbar);
                composer.updateRememberedValue(action);
                object19 = action;
            }
            // The remembered object is cast to Action, so whatever is stored in this slot must
            // implement Action.
            ListFactory.KioskCardWithDefaults((Action) object19, null, !this.isEditable, null, null, null, ActivityLauncher.DEFAULT_CONTENT, composer, 805306368, 506);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
