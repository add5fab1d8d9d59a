/*
 * Suspend lambda whose invoke makes a fresh task through create and runs its first step with Unit.
 * The scope argument is not kept. For kind 5, the first step emits Unit on
 * KioskSignals.checkRequests; every other kind finishes at once with Unit.
 */
package unnamed;

/**
 * A suspend lambda (scope) -> Unit that the kiosk-mode check launches on the activity's lifecycle
 * scope; kind 5 sends a check request (KioskSignals.checkRequests).
 */
public final class LaunchedTask extends ResultHolder implements Function2 {
    public final int arity;
    public final int kind;
    private int label;

    public LaunchedTask(int arity, kotlin.coroutines.Continuation<?> completion, int kind) {
        super(completion);
        this.arity = arity;
        this.kind = kind;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new LaunchedTask(arity, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((LaunchedTask) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // throwOnFailure runs first, so a failed resumption result is rethrown before any state is
        // checked.
        Results.throwOnFailure(result);
        if (kind == 5 && label == 0) {
            // label moves to 1 before emitting. If emit suspends, the later resumption re-enters
            // with label 1, skips the emit and completes with Unit.
            label = 1;
            Object outcome = KioskSignals.checkRequests.emit(kotlin.Unit.INSTANCE, this);
            if (outcome == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return outcome;
            }
        }
        return Unit.INSTANCE;
    }
}
