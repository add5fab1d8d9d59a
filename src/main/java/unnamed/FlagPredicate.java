/*
 * Takes the continuation as its second argument, yet answers directly, so callers get a Boolean
 * and never COROUTINE_SUSPENDED.
 */
package unnamed;

/**
 * Small suspend predicates over a flow's values, chosen by kind; each answers without suspending.
 * Kind 2: the value is Boolean true.
 */
public final class FlagPredicate implements Function2 {
    public final int arity;
    public final kotlin.coroutines.Continuation<?> completion;
    public final int kind;

    public FlagPredicate(int arity, kotlin.coroutines.Continuation<?> completion, int kind) {
        this.arity = arity;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value, Object continuation) {
        if (kind == 2) {
            // Null or any non-Boolean value gives false.
            return Boolean.TRUE.equals(value);
        }
        // Every other kind throws when invoked.
        throw new IllegalStateException("FlagPredicate kind " + kind);
    }
}
