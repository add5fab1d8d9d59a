/*
 * Captures the completion's execution context once at construction and keeps it on the instance.
 */
package unnamed;

/**
 * A suspend lambda (Kotlin's SuspendLambda) under the name some lambdas extend; context is the
 * completion's context, or null on the prototype instance that has no completion.
 */
public abstract class SuspendLambdaBase extends ViewportNode {
    public final ExecutionContext context;

    public SuspendLambdaBase(int arity, ContinuationRef completion) {
        super(arity, completion);
        // The check means the prototype, which has no completion, never calls getContext. Every
        // other instance reads the context once and keeps it.
        this.context = completion == null ? null : getContext();
    }
}
