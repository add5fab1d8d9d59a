/*
 * Adapts a CoroutineScopeBody to a two-argument suspend block. invoke makes a fresh frame bound to
 * the caller's continuation, with the scope as receiver, and starts it through p. The frame passes
 * itself to the body as continuation. The resumed flag makes a later p call finish with Unit
 * instead of running the body twice.
 */
package unnamed;

/**
 * The body ActionCoroutine block 11 runs in a scope of its own (kind 0): it hands the scope to
 * its CoroutineScopeBody and finishes when that does.
 */
public final class CoroutineScopeBodyFrame extends SuspendLambdaAlias implements Function2 {
    private final CoroutineScopeBody body;
    private final int kind;
    private kotlinx.coroutines.CoroutineScope scope;
    private boolean resumed;

    public CoroutineScopeBodyFrame(CoroutineScopeBody body, ContinuationAlias completion, int kind) {
        super(2, completion);
        this.body = body;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object scope, Object continuation) {
        return ((CoroutineScopeBodyFrame) n((kotlin.coroutines.Continuation<Object>) continuation, scope)).p(kotlin.Unit.INSTANCE);
    }

    /**
     * Each start gets its own frame, so the scope and the resumed flag are never shared between
     * runs; kind is copied unchanged.
     */
    @Override
    public ContinuationAlias n(ContinuationAlias completion, Object receiver) {
        CoroutineScopeBodyFrame frame = new CoroutineScopeBodyFrame(body, completion, kind);
        frame.scope = (kotlinx.coroutines.CoroutineScope) receiver;
        return frame;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object p(Object result) {
        u61.N(result);
        if (resumed) {
            return kotlin.Unit.INSTANCE;
        }
        resumed = true;
        Object outcome = body.a(scope, (kotlin.coroutines.Continuation<? super kotlin.Unit>) (Object) this);
        // A suspended body passes the marker up. Any other result is reported as Unit, and the
        // body's own value is dropped.
        return outcome == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? outcome : kotlin.Unit.INSTANCE;
    }
}
