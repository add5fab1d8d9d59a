/*
 * Runs a one-shot coroutine body. invoke builds a fresh copy for the given completion through n,
 * then starts that copy with Unit. p checks the resumed result before sending Unit on the channel.
 * The channel and kind pass unchanged into every copy.
 */
package unnamed;

/**
 * The body ActionCoroutine block 5 runs in a scope of its own (kind 19): it wakes the reader of
 * its channel with one Unit and returns without suspending.
 */
public final class u0 extends SuspendLambdaAlias implements Function2 {
    private final SendChannelAlias channel;
    private final int kind;

    public u0(SendChannelAlias channel, ContinuationAlias completion, int kind) {
        super(2, completion);
        this.channel = channel;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object scope, Object continuation) {
        return ((u0) n((kotlin.coroutines.Continuation<Object>) continuation, scope)).p(kotlin.Unit.INSTANCE);
    }

    @Override
    public ContinuationAlias n(ContinuationAlias completion, Object receiver) {
        return new u0(channel, completion, kind);
    }

    @Override
    public Object p(Object result) {
        u61.N(result);
        channel.p(kotlin.Unit.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }
}
