/*
 * Suspend lambda that takes a TokenReceiver and calls update on its registry with the registry's
 * current state, the captured tokenId and 1. invoke builds a fresh copy through create, which
 * stores the receiver, then runs the body once and returns Unit.
 */
package unnamed;

public final class ResetCoroutine extends ViewportNode implements Function2 {
    public final long tokenId;

    public ResetCoroutine(long tokenId, Continuation continuation) {
        super(2, continuation);
        this.tokenId = tokenId;
    }

    @Override
    public final Object invoke(Object o, Object continuation) {
        ResetCoroutine coroutine = (ResetCoroutine) create((Continuation) continuation, (TokenReceiver) o);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    /**
     * Set only by create, so an instance built by the constructor alone has no receiver for
     * invokeSuspend to cast.
     */
    public Object coroutineReceiver;

    @Override
    public final Continuation create(Continuation continuation, Object receiver) {
        ResetCoroutine coroutine = new ResetCoroutine(tokenId, continuation);
        coroutine.coroutineReceiver = receiver;
        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ComposeUtils.throwIfFailed(result);
        TokenRegistry holder = ((TokenReceiver) coroutineReceiver).registry;
        holder.update(holder.state, tokenId, 1);
        return Unit.INSTANCE;
    }
}
