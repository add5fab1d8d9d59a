package unnamed;

import java.util.concurrent.ThreadFactory;

/** The thread factory of a task runner's worker pool. */
public interface WorkerThreadFactory extends ThreadFactory {
}
