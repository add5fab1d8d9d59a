/*
 * Carries one Executor as a final field.
 */
package unnamed;

import java.util.concurrent.Executor;

/** The executor background start-up steps run on. */
public final class ExecutorScope {
    public final Executor executor;

    public ExecutorScope(Executor executor) {
        this.executor = executor;
    }
}
