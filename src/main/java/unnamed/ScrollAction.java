/*
 * Each invoke builds a fresh copy through create, with the same delta, target and scope, and runs
 * it at once; the body never suspends, so the scroll happens inside the invoke call and Unit comes
 * back.
 */
package unnamed;

/** A launched scroll: scrolls the target by delta (a drag's distance) once the coroutine runs. */
public final class ScrollAction extends SuspendLambdaBase implements Function2 {
    public final float delta;
    public final ScrollTarget target;
    public final ComponentScope scope;

    public ScrollAction(float delta, ScrollTarget target, ComponentScope scope, Continuation completion) {
        super(2, completion);
        this.delta = delta;
        this.target = target;
        this.scope = scope;
    }

    @Override
    public Object invoke(Object coroutineScope, Object completion) {
        // completion is adapted through ForeignContinuation before being handed to create.
        Continuation frame = create(ForeignContinuation.of((kotlin.coroutines.Continuation<?>) completion), coroutineScope);
        return ((ScrollAction) frame).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object coroutineScope) {
        return new ScrollAction(delta, target, scope, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // The scroll runs only if this check on result returns normally.
        Results.throwOnFailure(result);
        target.scrollBy(delta);
        return kotlin.Unit.INSTANCE;
    }
}
