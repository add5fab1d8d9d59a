/*
 * Wraps a FilterListUpdateCoroutine built from the item, context, store and five state cells.
 * invoke forwards to that body, with the scope and continuation cast to Kotlin coroutine types.
 */
package unnamed;

import android.content.Context;

/**
 * The coroutine block that opens a file list's text for the edit form (launched by
 * LoadPresetLambda): FilterListUpdateCoroutine's work, run with the scope and continuation the
 * launch passes.
 */
public final class LayoutPolicyTask implements Function2 {
    private final FilterListUpdateCoroutine body;

    public LayoutPolicyTask(FilterItem item, Context context, FilterListStore store, StateCell selectedEntry,
            StateCell text, StateCell originalText, StateCell errorMessage, StateCell loaded, Continuation continuation) {
        // Each StateCell is cast to Compose's MutableState, so every cell passed in must implement
        // it or construction throws.
        this.body = new FilterListUpdateCoroutine(item, context, store,
                (androidx.compose.runtime.MutableState) selectedEntry, (androidx.compose.runtime.MutableState) text,
                (androidx.compose.runtime.MutableState) originalText, (androidx.compose.runtime.MutableState) errorMessage,
                (androidx.compose.runtime.MutableState) loaded);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Precondition: the scope must be a CoroutineScope and the continuation a Kotlin
        // Continuation, or the casts throw.
        return body.invoke((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation);
    }
}
