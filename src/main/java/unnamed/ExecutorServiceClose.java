/*
 * Gives an ExecutorService the blocking close of AutoCloseable. It shuts the service down, then
 * waits without a time limit until every task has finished.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

/** AutoCloseable's close for an ExecutorService (as Java 19's ExecutorService.close). */
public final class ExecutorServiceClose {
    private ExecutorServiceClose() {
    }

    /** Shuts the service down and waits for its tasks; an interrupt cancels them. */
    public static void B(ExecutorService service) {
        // The common pool is never shut down, so close returns at once for it.
        if (service == java.util.concurrent.ForkJoinPool.commonPool()) {
            return;
        }
        boolean terminated = service.isTerminated();
        if (!terminated) {
            service.shutdown();
            boolean interrupted = false;
            while (!terminated) {
                try {
                    // The one-day timeout only bounds each wait. The loop repeats until
                    // termination.
                    terminated = service.awaitTermination(1L, TimeUnit.DAYS);
                } catch (InterruptedException e) {
                    // Only the first interrupt escalates to shutdownNow. Waiting continues after
                    // that.
                    if (!interrupted) {
                        service.shutdownNow();
                        interrupted = true;
                    }
                }
            }
            if (interrupted) {
                // The interrupt that was caught is restored, so callers still see it.
                Thread.currentThread().interrupt();
            }
        }
    }
}
