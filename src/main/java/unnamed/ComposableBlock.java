/*
 * Adds to ComposableLambda an invoke overload that takes the changed flags first. It casts the
 * ComposeContext to Composer, so callers must pass a Composer.
 */
package unnamed;

/** A composable lambda under another name (see ComposableLambda). */
public class ComposableBlock extends ComposableLambda implements Lambda {
    public ComposableBlock(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }

    /** The call with its arguments the other way round (changed flags, composer). */
    public Object invoke(int changed, ComposeContext composer) {
        return invoke((Composer) composer, changed);
    }
}
