package unnamed;

/** Wraps a continuation made by Kotlin code so that Java frames can use it as a completion. */
public final class ForeignContinuation implements Continuation {
    public final kotlin.coroutines.Continuation<Object> delegate;

    private ForeignContinuation(kotlin.coroutines.Continuation<Object> delegate) {
        this.delegate = delegate;
    }

    @SuppressWarnings("unchecked")
    public static Continuation of(kotlin.coroutines.Continuation<?> continuation) {
        if (continuation == null || continuation instanceof Continuation) {
            return (Continuation) continuation;
        }
        return new ForeignContinuation((kotlin.coroutines.Continuation<Object>) continuation);
    }

    @Override
    public CoroutineContext2 getContext() {
        return Contexts.of(delegate.getContext());
    }

    @Override
    public void resumeWith(Object result) {
        delegate.resumeWith(Results.normalize(result));
    }

    @Override
    public String toString() {
        return delegate.toString();
    }
}
