/*
 * Wraps one LaunchableAppLoader in a Kotlin flow built once per repository; the flow is cold, so
 * nothing loads until a collector starts collecting it.
 */
package unnamed;

import android.content.Context;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * The launchable apps as a flow of load batches (LaunchableAppLoader: up to ten apps at a time,
 * with the loaded fraction); showHidden also lists apps without a launcher entry.
 */
public final class AppRepository {
    public final Flow<LoadProgress> flow;

    public AppRepository(Context context, boolean showHidden) {
        this.flow = FlowKt.flow(new LaunchableAppLoader(context, showHidden, null));
    }
}
