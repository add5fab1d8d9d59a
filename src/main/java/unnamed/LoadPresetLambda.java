/*
 * Zero-argument action with three variants, selected by the state byte that each constructor sets.
 * Four shared fields hold different types in each variant, and invoke casts them back by variant.
 * Variant 0 fills form cells from a filter item and, for file items, launches a loading task.
 * Variant 1 shows a reset dialog for the item. Variant 2 delegates to
 * NotificationUtils.loadFilterList. The fourth constructor adapts a CoroutineScope into variant 2.
 */
package unnamed;

import android.content.Context;

public final class LoadPresetLambda implements Action {
    public final Context context;

    /**
     * Set to 0, 1 or 2 by the constructor that ran; it decides how dataHolder, pageState,
     * extraState and extraData are cast in invoke.
     */
    public final byte state;
    /**
     * Holds a FilterItem in variants 0 and 1 and a Notifier in variant 2.
     */
    public final Object dataHolder;
    public final TaskScope scope;
    /**
     * In variant 0 this cell receives the chosen FilterItem itself, errorState its name and
     * urlState its URL; the other variants hand these cells on unchanged.
     */
    public final StateCell isLoadingState;
    public final StateCell errorState;

    public final StateCell urlState;
    /**
     * Holds a StateCell in variant 0, an UpdateJob in variant 1 and a FilterListLoader in variant
     * 2.
     */
    public final Object pageState;
    /**
     * Holds a StateCell in variant 0, a ContentBlockingController in variant 1 and an UpdateJob in
     * variant 2.
     */
    public final Object extraState;
    /**
     * Holds a StateCell in variant 0, a Notifier in variant 1 and a ContentBlockingController in
     * variant 2.
     */
    public final Object extraData;
    public final StateCell progressState;
    public final StateCell fileState;

    public final FilterListStore dispatcher;

    public LoadPresetLambda(FilterItem filterItem, TaskScope scope, StateCell isLoadingState,
                            StateCell errorState, StateCell urlState, StateCell progressState,
                            StateCell fileState, StateCell pageState, StateCell extraState,
                            StateCell extraData, Context context,
                            FilterListStore dispatcher) {
        // For variant 0, pageState, extraState and extraData must all be StateCells, because
        // invoke casts them to that type.
        this.state = 0;
        this.dataHolder = filterItem;
        this.scope = scope;
        this.isLoadingState = isLoadingState;
        this.errorState = errorState;
        this.urlState = urlState;
        this.progressState = progressState;
        this.fileState = fileState;
        this.pageState = pageState;
        this.extraState = extraState;
        this.extraData = extraData;
        this.context = context;
        this.dispatcher = dispatcher;
    }

    public LoadPresetLambda(Context context, FilterListStore dispatcher, FilterItem filterItem,
                            TaskScope scope, StateCell isLoadingState, StateCell errorState,
                            StateCell urlState, UpdateJob updateJob,
                            ContentBlockingController contentBlockingController, StateCell progressState,
                            StateCell fileState, Notifier notifier) {
        this.state = 1;
        this.context = context;
        this.dispatcher = dispatcher;
        this.dataHolder = filterItem;
        this.scope = scope;
        this.isLoadingState = isLoadingState;
        this.errorState = errorState;
        this.urlState = urlState;
        this.pageState = updateJob;
        this.extraState = contentBlockingController;
        this.progressState = progressState;
        this.fileState = fileState;
        this.extraData = notifier;
    }

    public LoadPresetLambda(Context context, Notifier notifier, TaskScope scope,
                            FilterListLoader filterListLoader, FilterListStore dispatcher, StateCell isLoadingState,
                            StateCell errorState, StateCell urlState,
                            UpdateJob updateJob, ContentBlockingController contentBlockingController,
                            StateCell progressState, StateCell fileState) {
        this.state = 2;
        this.context = context;
        this.dataHolder = notifier;
        this.scope = scope;
        this.pageState = filterListLoader;
        this.dispatcher = dispatcher;
        this.isLoadingState = isLoadingState;
        this.errorState = errorState;
        this.urlState = urlState;
        this.extraState = updateJob;
        this.extraData = contentBlockingController;
        this.progressState = progressState;
        this.fileState = fileState;
    }

    /** Variant 2 for a caller that holds its scope as a CoroutineScope (the same scope, as a TaskScope). */
    public LoadPresetLambda(Context context, Notifier notifier, CoroutineScope scope,
                            FilterListLoader filterListLoader, FilterListStore dispatcher, StateCell isLoadingState,
                            StateCell errorState, StateCell urlState,
                            UpdateJob updateJob, ContentBlockingController contentBlockingController,
                            StateCell progressState, StateCell fileState) {
        // A scope that is already a TaskScope passes through unchanged; any other scope is wrapped
        // in a new ContextScope built from its coroutine context.
        this(context, notifier, scope instanceof TaskScope ? (TaskScope) scope : new ContextScope(scope.getCoroutineContext()),
                filterListLoader, dispatcher, isLoadingState, errorState, urlState, updateJob, contentBlockingController,
                progressState, fileState);
    }

    @Override
    public final Object invoke() {
        ArticleItem type;

        switch (state) {
            case 0: {
                FilterItem filterItem = (FilterItem) dataHolder;
                StateCell pageCell = (StateCell) pageState;
                StateCell extraCell = (StateCell) extraState;
                StateCell extraDataCell = (StateCell) extraData;

                type = filterItem.type;
                // PRESET items leave every cell untouched and start no work.
                if (type == ArticleItem.PRESET) {
                    break;
                }
                this.isLoadingState.setValue(filterItem);
                String name = NotificationUtils.nameOf(filterItem);
                this.errorState.setValue(name);
                String str = filterItem.url;
                // A missing URL is shown as an empty string rather than null.
                if (str == null) {
                    str = "";
                }
                this.urlState.setValue(str);
                // The progress, file, page and extra data cells are cleared, so values left by an
                // earlier selection are reset.
                this.progressState.setValue(null);
                this.fileState.setValue(null);
                pageCell.setValue(null);
                // True for any type except FILE; for example, a FILE item stores false here and
                // then starts the task below.
                extraCell.setValue(Boolean.valueOf(type != ArticleItem.FILE));
                extraDataCell.setValue(null);
                if (type == ArticleItem.FILE) {
                    LayoutPolicyTask task = new LayoutPolicyTask(filterItem, context, this.dispatcher,
                            this.isLoadingState, pageCell,
                            this.fileState, extraDataCell, extraCell, null);
                    // Only FILE items start background work, launched in the scope with a null
                    // second argument and 3 last; the task receives the same item, dispatcher and
                    // cells.
                    Equality.launch(this.scope, null, task, 3);
                }
                break;
            }
            case 1: {
                FilterItem filterItem = (FilterItem) dataHolder;
                UpdateJob updateJob = (UpdateJob) pageState;
                ContentBlockingController contentBlockingController = (ContentBlockingController) extraState;
                Notifier notifier = (Notifier) extraData;

                // The reset label comes from resources, and a BooleanProvider of variant 8, bound
                // to the store and the item, is the confirm action.
                String string = context.getString(R.string.reset);
                FilterListStore filterListStore = this.dispatcher;
                BooleanProvider reset = new BooleanProvider(filterListStore, filterItem, (byte) 8);

                // Only the reset label and the confirm action are given; the other text and action
                // slots are null, and 122880 is a positional argument defined by showDialog.
                NotificationUtils.showDialog(this.scope, this.isLoadingState, this.errorState, this.urlState,
                        updateJob, contentBlockingController, filterListStore, this.progressState,
                        this.fileState, notifier, this.context, false, string, null, null,
                        null, null, reset, 122880);
                break;
            }
            default: {
                Notifier notifier = (Notifier) dataHolder;
                FilterListLoader filterListLoader = (FilterListLoader) pageState;
                UpdateJob updateJob = (UpdateJob) extraState;
                ContentBlockingController contentBlockingController = (ContentBlockingController) extraData;
                StateCell progress = this.progressState;
                StateCell file = this.fileState;
                // Variant 2 forwards its fields in the order loadFilterList expects.
                NotificationUtils.loadFilterList(this.context, notifier, this.scope, filterListLoader,
                        this.dispatcher, this.isLoadingState, this.errorState, this.urlState, updateJob,
                        contentBlockingController, progress, file);
                break;
            }
        }
        return UnitValue.INSTANCE;
    }
}
