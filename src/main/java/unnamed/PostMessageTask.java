/*
 * Runs one coroutine block chosen by kind. Only kind 4 has a body: it asks the requester to show
 * the toolbar for the node and finishes with Unit. invoke builds a fresh copy through create for
 * each call and runs it at once.
 */
package unnamed;

/**
 * A coroutine body picked by kind (PostMessageTask.kt holds the file's functions, this the class
 * Java constructs). Kind 4 asks the requester to show the toolbar for the node.
 */
public final class PostMessageTask extends SuspendLambdaBase implements Function2 {
    public final ToolbarRequesterNode node;
    public final ToolbarRequester requester;
    public final byte kind;

    public PostMessageTask(ToolbarRequesterNode node, ToolbarRequester requester, Continuation completion, byte kind) {
        super(2, completion);
        this.node = node;
        this.requester = requester;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // The Kotlin continuation is adapted with ForeignContinuation.of before a new frame is
        // made, so each invocation keeps its own state.
        Continuation frame = create(ForeignContinuation.of((kotlin.coroutines.Continuation<?>) completion), scope);
        return ((PostMessageTask) frame).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object scope) {
        return new PostMessageTask(node, requester, completion, kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // A failed result is rethrown before kind is checked, so a failure from upstream is not
        // masked by the kind error.
        Results.throwOnFailure(result);
        if (kind != 4) {
            throw new IllegalStateException("PostMessageTask kind " + kind + " has no body");
        }
        requester.show(node);
        return kotlin.Unit.INSTANCE;
    }
}
