/*
 * Wraps a fixed CoroutineContext2 as a TaskScope; of converts a Kotlin context through Contexts.of
 * and makes sure the result carries a Job entry before building the scope.
 */
package unnamed;

/** A coroutine scope over a fixed context (kotlinx's CoroutineScope(context)). */
public class ContextScope implements TaskScope, ContextScopeAlias {
    private final CoroutineContext2 context;

    public ContextScope(CoroutineContext2 context) {
        this.context = context;
    }

    // The scope of context, given a job of its own when context has none.
    public static ContextScope of(kotlin.coroutines.CoroutineContext context) {
        CoroutineContext2 scoped = Contexts.of(context);
        // A context that already holds a Job keeps it unchanged; otherwise a new
        // SupervisorJobImpl, built with null and false, is added through Contexts.plus.
        if (scoped.get(kotlinx.coroutines.Job.Key) == null) {
            scoped = Contexts.plus(scoped, new SupervisorJobImpl(null, false));
        }
        return new ContextScope(scoped);
    }

    @Override
    public CoroutineContext2 getCoroutineContext() {
        return context;
    }

    @Override
    public String toString() {
        return "CoroutineScope(coroutineContext=" + context + ")";
    }
}
