package unnamed;

/** rememberComposableLambda under a short name (see ComposableHelper). */
public final class zm0 {
    private zm0() {
    }

    public static ComposableLambdaAlias w(int key, Object block, ComposeContext composer) {
        return ComposableHelper.rememberComposableLambda(key, block, composer);
    }
}
