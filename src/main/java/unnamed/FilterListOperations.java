/*
 * Runs filter-list changes in two stages. run sets the busy state at once, then builds a
 * FilterListUpdate holding every callback, state and dependency and launches its update on scope.
 * refreshAll is one such operation: it collects the ids of the enabled lists and asks the loader
 * to refresh them.
 */
package unnamed;

import android.content.Context;

import java.util.HashSet;
import java.util.Set;

/**
 * Runs a filter-list operation for the list screens: marks the screen busy (busy true, busyMessage
 * shown), then launches FilterListUpdate in scope, which runs the operation under the update job,
 * reloads the lists and content blocking, and reports success or failure.
 */
public final class FilterListOperations {
    private FilterListOperations() {
    }

    /**
     * The states come in the order the screen's callers pass them: busyState the busy message,
     * listIds the ids of the lists seen, busy the busy flag, lists the stored lists, selection the
     * screen's selected ids (left to the callers). A null successMessage reports nothing on success; onSuccess and onFinish run
     * after a successful operation, and onFailure, when given, takes the failure message in place
     * of the notifier.
     */
    public static void run(CoroutineScope scope, StateCell busyState, StateCell listIds, StateCell busy, UpdateJob updateJob,
            ContentBlockingController controller, FilterListStore store, StateCell lists, StateCell selection,
            Notifier notifier, Context context, boolean enabled, String successMessage, String busyMessage,
            Action onSuccess, CallbackConsumer onFailure, Action onFinish, Action operation) {
        // Both states are set on the calling thread before the launch, so the screen shows busy
        // even before the coroutine starts.
        busy.setValue(Boolean.TRUE);
        busyState.setValue(busyMessage);
        // The StateCell arguments are cast to Compose MutableState. A cell that is not one throws
        // ClassCastException here, after busy has been raised but before any coroutine starts.
        FilterListUpdate update = new FilterListUpdate(updateJob, onSuccess, onFinish, successMessage, onFailure, operation,
                enabled, controller, store, (androidx.compose.runtime.MutableState) lists,
                (androidx.compose.runtime.MutableState) listIds, (androidx.compose.runtime.MutableState) busy,
                (androidx.compose.runtime.MutableState) busyState, notifier, context, scope);
        // The Function2 ignores its scope argument and hands the continuation to update, so the
        // launched coroutine's body is the update's suspend call.
        Equality.launch(scope, null, new Function2() {
            @Override
            public Object invoke(Object coroutineScope, Object continuation) {
                return update.update((kotlin.coroutines.Continuation) continuation);
            }
        }, 3);
    }

    /** Downloads every enabled list that has an address again, as one operation (see run). */
    public static void refreshAll(Context context, Notifier notifier, CoroutineScope scope, FilterListLoader loader,
            FilterListStore store, StateCell busyState, StateCell listIds, StateCell busy, UpdateJob updateJob,
            ContentBlockingController controller, StateCell lists, StateCell selection) {
        Action refresh = new Action() {
            @Override
            public Object invoke() {
                // The set is built inside the operation, so it reflects the stored lists at the
                // moment the coroutine runs, not when refreshAll was called. For example, three
                // lists with one switched off give two ids.
                Set<String> enabledIds = new HashSet<>();
                for (FilterItem item : store.readLists()) {
                    if (item.enabled) {
                        enabledIds.add(item.id);
                    }
                }
                // The loader's result becomes the operation's return value.
                return loader.refreshAll(store, enabledIds);
            }
        };
        // Passes enabled as true and no success message, busy message or callbacks. busyState is
        // therefore set to null, and nothing is reported on success.
        run(scope, busyState, listIds, busy, updateJob, controller, store, lists, selection, notifier, context, true, null, null,
                null, null, null, refresh);
    }
}
