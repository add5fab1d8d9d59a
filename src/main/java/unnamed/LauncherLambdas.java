/*
 * Adapts a Kotlin one-argument function into a CallbackConsumer. The constructor casts the
 * function so that invoke can pass it any object.
 */
package unnamed;

/** An activity result's callback (kind 2): hands a picked result to onResult (a cancelled picker's null is dropped). */
public final class LauncherLambdas implements CallbackConsumer {
    private final kotlin.jvm.functions.Function1<Object, Object> onResult;
    private final int kind;

    @SuppressWarnings("unchecked")
    public LauncherLambdas(kotlin.jvm.functions.Function1<?, ?> onResult, int kind) {
        this.onResult = (kotlin.jvm.functions.Function1<Object, Object>) onResult;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object result) {
        // A null result returns Unit without calling onResult. Any other result is passed to
        // onResult, and its return value goes back to the caller.
        return result == null ? kotlin.Unit.INSTANCE : onResult.invoke(result);
    }
}
