/*
 * Holds one static entry point, w, which delegates straight to
 * ComposableHelper.rememberComposableLambda; the class cannot be instantiated.
 */
package unnamed;

/** rememberComposableLambda (see ComposableHelper). */
public final class ComposableLambdaKt {
    private ComposableLambdaKt() {
    }

    public static ComposableLambdaAlias w(int key, Object block, ComposeContext composer) {
        return ComposableHelper.rememberComposableLambda(key, block, composer);
    }
}
