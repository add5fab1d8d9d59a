/*
 * Bridges the Kotlin dispatch to a Java-typed one. The final override converts the Kotlin context
 * through Contexts.of and casts it, so subclasses implement only the ExecutionContext version.
 */
package unnamed;

/**
 * A coroutine dispatcher: kotlinx's CoroutineDispatcher, with dispatch taking the Java context
 * type. Kotlin's dispatch answers through it, so either side can dispatch.
 */
public abstract class TaskDispatcher extends kotlinx.coroutines.CoroutineDispatcher implements CoroutineContext2, Dispatcher {
    public abstract void dispatch(ExecutionContext context, Runnable block);

    @Override
    public final void dispatch(kotlin.coroutines.CoroutineContext context, Runnable block) {
        dispatch((ExecutionContext) Contexts.of(context), block);
    }
}
