/*
 * Callback run once the activity has a context: it consumes the entry stored under
 * "androidx:appcompat" from the saved-state registry of the activity's savedStateController. Only
 * the activity held at construction matters, and the context argument is not read.
 */
package unnamed;

import android.content.Context;

/**
 * Stand-in for the AndroidX OnContextAvailableListener that an AppCompat-style activity adds: once
 * the activity has a context (in onCreate, after its saved state is restored) it takes back the
 * "androidx:appcompat" state its AppCompatContextListener saved.
 */
public final class ContextAwareListener {
    public final BaseComponentActivity activity;

    public ContextAwareListener(BaseComponentActivity activity) {
        this.activity = activity;
    }

    public final void onContextAvailable(Context context) {
        activity.savedStateController.registry.consumeRestoredState("androidx:appcompat");
    }
}
