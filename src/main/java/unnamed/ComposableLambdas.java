package unnamed;

/** The composable-lambda helpers under the name the screens use; see ComposableHelper. */
public final class ComposableLambdas extends ComposableHelper {
    private ComposableLambdas() {
    }

    public static ButtonShape remember(int key, Object block, ComposeContext composer) {
        return rememberComposableLambda(key, block, composer);
    }
}
