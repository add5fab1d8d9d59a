/*
 * A composable-screen destination, made by the compose screen navigator, that wraps its content in
 * a DestinationRenderer created once at construction.
 */
package unnamed;

/**
 * Stand-in for AndroidX Navigation Compose's ComposeNavigator.Destination: a destination whose
 * screen is a composable, shown by the NavHost while its entry is on top.
 */
public final class IdentifierImpl extends IdentifierNode {
    public final DestinationRenderer renderer;

    public IdentifierImpl(ComposeScreenNavigator navigator, ComposableLambda content) {
        super(navigator);
        this.renderer = new DestinationRenderer(content);
    }
}
