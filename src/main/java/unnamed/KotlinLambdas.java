/*
 * Adapts Kotlin function objects to the CallbackConsumer and Action types that the Java
 * composables take. Each method returns null, or an object already of the target type, as it is.
 * Any other block is wrapped in a new adapter that forwards every call, so passing a value through
 * twice never stacks adapters.
 */
package unnamed;

/** Wraps the Kotlin files' lambdas in the function types the Java composables take. */
public final class KotlinLambdas {
    private KotlinLambdas() {
    }

    public static CallbackConsumer consumer(kotlin.jvm.functions.Function1<?, ?> block) {
        if (block == null || block instanceof CallbackConsumer) {
            return (CallbackConsumer) block;
        }
        // The unchecked cast lets the adapter hand any Object argument to the block.
        @SuppressWarnings("unchecked")
        kotlin.jvm.functions.Function1<Object, ?> f = (kotlin.jvm.functions.Function1<Object, ?>) block;
        return new CallbackConsumer() {
            @Override
            public Object invoke(Object value) {
                return f.invoke(value);
            }
        };
    }

    public static Action action(kotlin.jvm.functions.Function0<?> block) {
        if (block == null || block instanceof Action) {
            return (Action) block;
        }
        return new Action() {
            @Override
            public Object invoke() {
                return block.invoke();
            }
        };
    }
}
