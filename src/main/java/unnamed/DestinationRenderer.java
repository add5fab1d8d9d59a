/*
 * Holds a destination's composable content and passes render's four arguments to it unchanged and
 * in order.
 */
package unnamed;

/**
 * The content of a composable destination: a composable taking the animated scope, the back-stack
 * entry, the composer and the changed flags.
 */
public final class DestinationRenderer {
    public final ComposableLambda content;

    public DestinationRenderer(ComposableLambda content) {
        this.content = content;
    }

    public void render(Object scope, ComponentScope entry, Composer composer, int changed) {
        content.invoke(scope, entry, composer, changed);
    }
}
