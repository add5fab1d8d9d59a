/*
 * A constant lambda that emits nothing in either arity. The three-argument form drops the scope
 * and forwards to the two-argument one, which ignores its arguments.
 */
package unnamed;

/**
 * Constant composable lambdas merged under one name, chosen by kind (see their callers in Equality
 * and ListFactory). Invoking any kind emits nothing.
 */
public final class SpecLambdaE implements Function2<Object, Object, Object>, Function3Alias {
    private final byte kind;

    public SpecLambdaE(byte kind) {
        this.kind = kind;
    }

    /**
     * Neither argument is read; the kind is stored but never consulted.
     */
    @Override
    public Object invoke(Object composer, Object changed) {
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return invoke(composer, changed);
    }
}
