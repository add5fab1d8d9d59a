/*
 * Subclass of ComposableBlock that adds Function3Alias and inherits all behaviour unchanged.
 */
package unnamed;

/** A composable lambda (see ComposableLambda). */
public class ComposableLambdaAlias extends ComposableBlock implements Function3Alias {
    public ComposableLambdaAlias(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
