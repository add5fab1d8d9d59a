/*
 * Adds to ComposableHelper two preset StockContent instances and a shape token string. Its aliases
 * call rememberComposableLambda directly, so they open no extra group.
 */
package unnamed;

/** The composable-lambda helpers under the name the screens use; see ComposableHelper. */
public final class ComposableLambdas extends ComposableHelper {
    /**
     * Created once when the class loads, so every use of confirmContent gets the same instance.
     */
    public static final StockContent confirmContent = new StockContent(StockContent.CONFIRM_LABEL);

    /** The outlined text field's shape token (Material's extra-small corners). */
    public static final String SHAPE_TOKEN = "CornerExtraSmall";

    private ComposableLambdas() {
    }

    public static ButtonShape remember(int key, Object block, ComposeContext composer) {
        return rememberComposableLambda(key, block, composer);
    }

    /** rememberComposableLambda under the name EnvironmentUtils.kt uses. */
    public static ButtonShape rememberLambda(int key, Object block, ComposeContext composer) {
        return rememberComposableLambda(key, block, composer);
    }

    /** A file row's menu button icon. */
    public static final StockContent iconButtonContent = new StockContent(StockContent.EDIT);
}
