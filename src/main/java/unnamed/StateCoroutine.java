/*
 * invoke builds a fresh frame through create that shares the two states, then runs its body once.
 * The body reads the action when it runs, not at construction, so the latest stored action is the
 * one invoked.
 */
package unnamed;

/**
 * A one-shot job guarded by a busy flag (kind 1): it runs the action the state holds, then clears
 * the flag so the job can be started again.
 */
public final class StateCoroutine extends SuspendLambdaBase implements Function2 {
    public final MutableState actionState;
    public final MutableState busy;
    public final byte kind;

    public StateCoroutine(MutableState actionState, MutableState busy, Continuation completion, byte kind) {
        super(2, completion);
        this.actionState = actionState;
        this.busy = busy;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // The kotlin continuation is wrapped first, because create takes this package's
        // Continuation type.
        Continuation frame = create(ForeignContinuation.of((kotlin.coroutines.Continuation<?>) completion), scope);
        return ((StateCoroutine) frame).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object scope) {
        return new StateCoroutine(actionState, busy, completion, kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // A failed resume result is rethrown here, before the try, so in that case no action runs
        // and busy is not cleared.
        Results.throwOnFailure(result);
        try {
            Object action = actionState.getValue();
            // A null action is skipped, and busy is still cleared.
            if (action != null) {
                ((Action) action).invoke();
            }
        } finally {
            // In finally, so busy returns to false even when the action throws; without it the
            // flag would stay set and the job could not start again.
            busy.setValue(Boolean.FALSE);
        }
        return kotlin.Unit.INSTANCE;
    }
}
