/*
 * Passes key, block and tracked straight to ComposableLambdaAlias and adds only the ContentBlock
 * type.
 */
package unnamed;

/** A composable lambda under another name: the type ComposableHelper.rememberLambda returns. */
public class ButtonShape extends ComposableLambdaAlias implements ContentBlock {
    public ButtonShape(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
