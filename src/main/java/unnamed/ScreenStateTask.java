/*
 * Runs one of several filter-list screen actions through run, chosen by a mode byte that the
 * constructor fixes. Every mode gets the same screen states, scope, store, job, controller and
 * notifier, and passes them to a NotificationUtils helper. The two general slots, loaderArgument
 * and extraArgument, hold whatever each mode needs, so their types change with the mode and run
 * casts them to match. The dedicated constructors set modes 0, 1, 4 and 5, the tag-taking
 * constructor sets any mode including 2 and 3, and the ObservableState constructor delegates to
 * mode 0. Each mode returns Unit.
 */
package unnamed;

import android.content.Context;

import java.util.List;
import java.util.Set;

public final class ScreenStateTask implements Action
{
    /**
     * 0 to 4 each have their own case in run; 5 and every other value take the default case.
     */
    public final byte mode;
    /**
     * Holds the scroll state in modes 0 and 1, the preset list in mode 2, an ObjectRef to a
     * selection in mode 3, a FilterItem in mode 4, and the id set in the default case.
     */
    public final Object extraArgument;
    public final Context context;
    /**
     * Holds a FilterListLoader in every mode except 1, where it holds the filter list.
     */
    public final Object loaderArgument;
    public final FilterListStore filterListStore;
    public final CoroutineScope coroutineScope;
    /**
     * Its meaning changes with the mode: mode 0 passes it with false to setFlag, and mode 1 sets
     * it to DialogState.NONE.
     */
    public final MutableState blockingEnabledState;
    public final MutableState loadStateMessage;
    public final MutableState isListLoadingState;
    public final UpdateJob updateJob;
    public final ContentBlockingController contentBlockingController;
    public final MutableState filterListState;
    public final MutableState filterListExpanded;
    public final Notifier notifier;

    public ScreenStateTask(ContentBlockingController contentBlockingController, CoroutineScope coroutineScope, FilterListStore filterListStore, MutableState blockingEnabledState, MutableState loadStateMessage, MutableState isListLoadingState, MutableState filterListState, MutableState filterListExpanded, UpdateJob updateJob, Notifier notifier, FilterListLoader filterListLoader, Context context, Set filterListIds)
    {
        // Mode 5 constructor: the set of filter list ids goes into the extra slot and the loader
        // into the loader slot.
        this.mode = (byte) 5;
        this.extraArgument = filterListIds;
        this.context = context;
        this.blockingEnabledState = blockingEnabledState;
        this.notifier = notifier;
        this.coroutineScope = coroutineScope;
        this.loaderArgument = filterListLoader;
        this.filterListStore = filterListStore;
        this.loadStateMessage = loadStateMessage;
        this.isListLoadingState = isListLoadingState;
        this.filterListState = filterListState;
        this.updateJob = updateJob;
        this.contentBlockingController = contentBlockingController;
        this.filterListExpanded = filterListExpanded;
    }

    @Override // unnamed.Action
    public final Object run()
    {
        byte flag = this.mode;
        MutableState value = this.blockingEnabledState;
        Unit unit = Unit.INSTANCE;
        Object loader1 = this.loaderArgument;
        Object clearAction = this.extraArgument;
        switch (flag)
        {
            case 0:
            {
                FilterListLoader filterListLoader = (FilterListLoader) loader1;
                MutableState scrollState = (MutableState) clearAction;
                // The flag is cleared before the list is added, using the loader and the scroll
                // state.
                NotificationUtils.setFlag(value, false);
                NotificationUtils.addFilterList(this.context, this.notifier, this.coroutineScope, filterListLoader, this.filterListStore, this.loadStateMessage, this.isListLoadingState, this.filterListState, this.updateJob, this.contentBlockingController, this.filterListExpanded, scrollState);
                return unit;
            }
            case 1:
            {
                List filters = (List) loader1;
                MutableState scrollState = (MutableState) clearAction;
                // The dialog state is reset before blocking is updated.
                value.setValue(DialogState.NONE);
                // true when at least one filter is enabled
                boolean filteringEnabled = false;
                // An empty list skips the scan and leaves filteringEnabled false; otherwise the
                // first enabled item ends it, e.g. [off, on, off] gives true after two items.
                if (filters == null || !filters.isEmpty())
                {
                    for (Object filter : filters)
                    {
                        if (((FilterItem) filter).enabled)
                        {
                            filteringEnabled = true;
                            break;
                        }
                    }
                }

                FilterListStore store = this.filterListStore;
                LoadPresetFetchLoadableProvider loadable = new LoadPresetFetchLoadableProvider(store, filters, (byte) 5);
                // The state arguments sit in other positions than in mode 4's call, with
                // loadStateMessage second and scrollState ninth, so each call's order must be kept
                // as written; filteringEnabled fills the flag slot and the dialog text slots stay
                // null.
                NotificationUtils.updateBlocking(this.coroutineScope, this.loadStateMessage, this.isListLoadingState, this.filterListState, this.updateJob, this.contentBlockingController, store, this.filterListExpanded, scrollState, this.notifier, this.context, filteringEnabled, null, null, null, null, null, loadable, 126976);
                return unit;
            }
            case 2:
            {
                List newPresets = (List) clearAction;
                FilterListLoader loader2 = (FilterListLoader) loader1;
                MutableState filterListState = this.filterListState;
                MutableState filterListExpanded = this.filterListExpanded;
                // Applies the new preset list with the loader; filterListState and
                // filterListExpanded come last, after the controller.
                NotificationUtils.applyPresets(this.context, this.notifier, this.coroutineScope, loader2, this.filterListStore, this.blockingEnabledState, this.loadStateMessage, this.isListLoadingState, this.updateJob, this.contentBlockingController, filterListState, filterListExpanded, newPresets);
                return unit;
            }
            case 3:
            {
                ObjectRef tempFilterList = (ObjectRef) clearAction;
                FilterListLoader loader3 = (FilterListLoader) loader1;
                // The selection is read from the ObjectRef when run is called, so whatever was
                // stored in it after construction is what gets refreshed.
                FilterListSelection newFilterListList = (FilterListSelection) tempFilterList.element;
                Context context = this.context;
                Notifier notifier3 = this.notifier;
                CoroutineScope scope = this.coroutineScope;
                // Bundles the full screen state into a lambda that is passed along with the
                // selection and FilterListAction.REFRESH.
                LoadPresetLambda presetLambda = new LoadPresetLambda(context, notifier3, scope, loader3, this.filterListStore, this.blockingEnabledState, this.loadStateMessage, this.isListLoadingState, this.updateJob, this.contentBlockingController, this.filterListState, this.filterListExpanded);
                NotificationUtils.refreshFilterLists(notifier3, context, scope, newFilterListList, FilterListAction.REFRESH, presetLambda);
                return unit;
            }
            case 4:
            {
                FilterItem filter = (FilterItem) clearAction;
                FilterListLoader filterListLoader = (FilterListLoader) loader1;
                // The filter's enabled field is read when run is called and fills the flag slot.
                boolean enable = filter.enabled;
                Context context = this.context;
                String dialogTitle = context.getString(2131624827);
                // Both strings come from resources; the message embeds the filter's description.
                String dialogMessage = context.getString(2131624694, NotificationUtils.describeFilter(filter));
                FilterListStore store = this.filterListStore;
                ActionTask enableFilter = new ActionTask(filterListLoader, filter, store, (byte) 23);
                // Here the dialog title and message fill the two slots that mode 1 leaves null,
                // and the ActionTask built from the loader, filter and store is the action
                // argument.
                NotificationUtils.updateBlocking(this.coroutineScope, this.blockingEnabledState, this.loadStateMessage, this.isListLoadingState, this.updateJob, this.contentBlockingController, store, this.filterListState, this.filterListExpanded, this.notifier, context, enable, dialogTitle, dialogMessage, null, null, null, enableFilter, 114688);
                return unit;
            }
            default:
            {
                // Every mode outside 0 to 4 treats the extra slot as a Set of ids.
                Set filterListIds = (Set) clearAction;
                FilterListLoader filterListLoader = (FilterListLoader) loader1;
                ContentBlockingController contentBlockingController = this.contentBlockingController;
                MutableState filterListExpanded = this.filterListExpanded;
                NotificationUtils.handleSelectedFilters(contentBlockingController, this.coroutineScope, this.filterListStore, this.blockingEnabledState, this.loadStateMessage, this.isListLoadingState, this.filterListState, filterListExpanded, this.updateJob, this.notifier, filterListLoader, this.context, filterListIds);
                return unit;
            }
        }
    }

    public ScreenStateTask(FilterItem filterItem, Context context, FilterListLoader filterListLoader, FilterListStore filterListStore, CoroutineScope coroutineScope, MutableState blockingEnabledState, MutableState loadStateMessage, MutableState isListLoadingState, UpdateJob updateJob, ContentBlockingController contentBlockingController, MutableState filterListState, MutableState filterListExpanded, Notifier notifier)
    {
        // Mode 4 constructor: the filter item goes into the extra slot.
        this.mode = (byte) 4;
        this.extraArgument = filterItem;
        this.context = context;
        this.loaderArgument = filterListLoader;
        this.filterListStore = filterListStore;
        this.coroutineScope = coroutineScope;
        this.blockingEnabledState = blockingEnabledState;
        this.loadStateMessage = loadStateMessage;
        this.isListLoadingState = isListLoadingState;
        this.updateJob = updateJob;
        this.contentBlockingController = contentBlockingController;
        this.filterListState = filterListState;
        this.filterListExpanded = filterListExpanded;
        this.notifier = notifier;
    }

    public ScreenStateTask(MutableState blockingEnabledState, Context context, Notifier notifier, CoroutineScope coroutineScope, FilterListLoader filterListLoader, FilterListStore filterListStore, MutableState loadStateMessage, MutableState isListLoadingState, MutableState filterListState, UpdateJob updateJob, ContentBlockingController contentBlockingController, MutableState filterListExpanded, MutableState scrollState)
    {
        // Mode 0 constructor: the scroll state goes into the extra slot.
        this.mode = 0;
        this.blockingEnabledState = blockingEnabledState;
        this.context = context;
        this.notifier = notifier;
        this.coroutineScope = coroutineScope;
        this.loaderArgument = filterListLoader;
        this.filterListStore = filterListStore;
        this.loadStateMessage = loadStateMessage;
        this.isListLoadingState = isListLoadingState;
        this.filterListState = filterListState;
        this.updateJob = updateJob;
        this.contentBlockingController = contentBlockingController;
        this.filterListExpanded = filterListExpanded;
        this.extraArgument = scrollState;
    }

    public ScreenStateTask(Object argument, Context context, Notifier notifier, CoroutineScope coroutineScope, FilterListLoader filterListLoader, FilterListStore filterListStore, MutableState blockingEnabledState, MutableState loadStateMessage, MutableState isListLoadingState, UpdateJob updateJob, ContentBlockingController contentBlockingController, MutableState filterListState, MutableState filterListExpanded, byte tag)
    {
        // The caller supplies the mode; run casts the argument to a List for 2, an ObjectRef for
        // 3, a FilterItem for 4 and a Set otherwise, so a mismatched argument fails with
        // ClassCastException only when run is called.
        this.mode = tag;
        this.extraArgument = argument;
        this.context = context;
        this.notifier = notifier;
        this.coroutineScope = coroutineScope;
        this.loaderArgument = filterListLoader;
        this.filterListStore = filterListStore;
        this.blockingEnabledState = blockingEnabledState;
        this.loadStateMessage = loadStateMessage;
        this.isListLoadingState = isListLoadingState;
        this.updateJob = updateJob;
        this.contentBlockingController = contentBlockingController;
        this.filterListState = filterListState;
        this.filterListExpanded = filterListExpanded;
    }

    public ScreenStateTask(List filterList, MutableState blockingEnabledState, FilterListStore filterListStore, CoroutineScope coroutineScope, MutableState loadStateMessage, MutableState isListLoadingState, MutableState filterListState, UpdateJob updateJob, ContentBlockingController contentBlockingController, MutableState filterListExpanded, MutableState scrollState, Notifier notifier, Context context)
    {
        // Mode 1 constructor: the filter list goes into the loader slot and the scroll state into
        // the extra slot.
        this.mode = (byte) 1;
        this.loaderArgument = filterList;
        this.blockingEnabledState = blockingEnabledState;
        this.filterListStore = filterListStore;
        this.coroutineScope = coroutineScope;
        this.loadStateMessage = loadStateMessage;
        this.isListLoadingState = isListLoadingState;
        this.filterListState = filterListState;
        this.updateJob = updateJob;
        this.contentBlockingController = contentBlockingController;
        this.filterListExpanded = filterListExpanded;
        this.extraArgument = scrollState;
        this.notifier = notifier;
        this.context = context;
    }

    /**
     * Mode 0 from the list screen's menu, which holds its states as ObservableState and its scope
     * as TaskScope; the states are the screen's MutableStates.
     */
    public ScreenStateTask(ObservableState blockingEnabledState, Context context, Notifier notifier, TaskScope coroutineScope, FilterListLoader filterListLoader, FilterListStore filterListStore, ObservableState loadStateMessage, ObservableState isListLoadingState, ObservableState filterListState, UpdateJob updateJob, ContentBlockingController contentBlockingController, ObservableState filterListExpanded, ObservableState scrollState)
    {
        // Each cast throws ClassCastException if an argument is not of the MutableState or
        // CoroutineScope type.
        this((MutableState) blockingEnabledState, context, notifier, (CoroutineScope) coroutineScope, filterListLoader, filterListStore, (MutableState) loadStateMessage, (MutableState) isListLoadingState, (MutableState) filterListState, updateJob, contentBlockingController, (MutableState) filterListExpanded, (MutableState) scrollState);
    }
}
