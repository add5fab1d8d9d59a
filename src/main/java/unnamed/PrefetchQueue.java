/*
 * Batches prefetch requests and runs them on the main thread in one posted pass. submit queues a
 * request and posts the queue itself at most once until that pass starts; run then takes
 * everything pending, sorts it by flag and runs each entry that is a Runnable. All state lives in
 * the public pending list and the scheduled flag.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * A prefetch executor that runs its requests in one pass posted to the main thread: pending
 * holds FlaggedValues (flag 1 for a request ahead of the scroll, which runs first).
 */
public final class PrefetchQueue implements PrefetchExecutor, Runnable {
    public final List<FlaggedValue> pending = new ArrayList<>();
    public boolean scheduled;
    public final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void submit(Object request) {
        pending.add(new FlaggedValue(0, request));
        // Coalesces many submits before the pass into a single post, so ten requests in one frame
        // cost one Handler message.
        if (!scheduled) {
            scheduled = true;
            handler.post(this);
        }
    }

    @Override
    public void run() {
        // Cleared before running, so a request submitted while this pass runs posts a new pass
        // instead of waiting on this one.
        scheduled = false;
        // Works on a copy and empties pending first, so requests added by the entries themselves
        // land in the next batch and the loop never sees the list change under it.
        List<FlaggedValue> batch = new ArrayList<>(pending);
        pending.clear();
        // Sorts by descending flag; List.sort is stable, so entries with equal flags, such as
        // those added by submit with flag 0, keep their order.
        batch.sort((a, b) -> Integer.compare(b.flag, a.flag));
        for (FlaggedValue entry : batch) {
            // An entry whose value is not a Runnable is dropped from the batch without running.
            if (entry.value instanceof Runnable) {
                ((Runnable) entry.value).run();
            }
        }
    }
}
