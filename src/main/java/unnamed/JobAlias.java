/*
 * Job whose b method forwards to Job.cancel with the given cause, which may be null.
 */
package unnamed;

import java.util.concurrent.CancellationException;

/** A job (kotlinx's Job): b cancels it with an optional cause. */
public interface JobAlias extends kotlinx.coroutines.Job {
    default void b(CancellationException cause) {
        cancel(cause);
    }
}
