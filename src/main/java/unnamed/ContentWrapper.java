/*
 * Adapts one stored content object to both lambda shapes, so it can go wherever a two- or
 * three-argument composable function is expected. The two-argument call hands content, composer
 * and changed to Composer.invokeFunction2. The three-argument call uses ComposableLambda's typed
 * invoke when it can and otherwise casts content to a Function3.
 */
package unnamed;

/**
 * Composable content run from a wrapping lambda: as an item of a lazy list (scope, composer,
 * changed) it calls content with the item scope; with two arguments (kind 6, a theme's
 * content) it calls content with the composer.
 */
public final class ContentWrapper implements kotlin.jvm.functions.Function2<Object, Object, Object>,
        kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final Object content;
    public final byte kind;

    public ContentWrapper(Object content) {
        this(content, (byte) 0);
    }

    public ContentWrapper(Object content, byte kind) {
        this.content = content;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return Composer.invokeFunction2(content, composer, changed);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // ComposableLambda's typed overload takes a Composer and an Integer, so the changed
        // argument must be a boxed Integer here or the cast throws.
        if (content instanceof ComposableLambda) {
            return ((ComposableLambda) content).invoke(scope, (Composer) composer, (Integer) changed);
        }
        return ((kotlin.jvm.functions.Function3<Object, Object, Object, Object>) content).invoke(scope, composer, changed);
    }
}
