/*
 * Identifier subtype that carries a ComposableBlock config alongside the navigator passed to its
 * parent constructor.
 */
package unnamed;

public final class DelegatingNode extends Identifier {
    public final ComposableBlock config;

    public DelegatingNode(ComposeScreenNavigator navigator, ComposableBlock config) {
        super(navigator);
        this.config = config;
    }
}
