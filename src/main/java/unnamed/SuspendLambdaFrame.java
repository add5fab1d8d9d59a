/*
 * Declares the two entry points a suspend lambda provides. invokeSuspend runs the body, and create
 * makes a new frame, in either the Kotlin or the Java continuation form.
 */
package unnamed;

/**
 * The members a Kotlin suspend lambda (BaseSuspendLambda) overrides, declared here in Java so
 * that its subclasses may write create's continuation types as they like (raw types).
 */
public abstract class SuspendLambdaFrame {
    /** The lambda's body: runs from where the last suspension left off with that call's result. */
    public abstract Object invokeSuspend(Object result);

    /** A fresh frame of this lambda bound to completion and its argument (Kotlin's create). */
    @SuppressWarnings("rawtypes")
    public kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation completion, Object value) {
        // A lambda that overrides neither create form fails here as soon as a frame is requested.
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    /** create for a completion held under the Java-side name; the frame comes back under it too. */
    public Continuation create(Continuation completion, Object value) {
        // The Java form casts the completion to the Kotlin type, calls the Kotlin form and wraps
        // the returned frame, so overriding only the Kotlin form serves both.
        return ForeignContinuation.of(create((kotlin.coroutines.Continuation) completion, value));
    }
}
