package unnamed;

import java.util.concurrent.RejectedExecutionException;

/**
 * Rejection policy that always fails. Every rejected task leads to a RejectedExecutionException
 * with no message.
 */
public final class ThrowingRejectionHandler implements RejectionHandler {
    @Override
    public void rejected(final Runnable runnable, final TaskExecutor executor) {
        throw new RejectedExecutionException();
    }
}
