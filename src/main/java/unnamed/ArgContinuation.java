package unnamed;

public final class ArgContinuation extends ResultHolder {
    public ArgContinuation(Continuation completion, CoroutineContext2 context) {
        super(completion, context);
    }
}
