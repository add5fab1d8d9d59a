/*
 * Fills navigation graphs: addDestination registers a route's composable content with a builder,
 * and painter wraps a drawable resource id.
 */
package unnamed;

/** Builders of navigation graphs for Compose (NavGraphBuilder.composable). */
public final class ComposeBuilders {
    private ComposeBuilders() {
    }

    /** Adds a composable destination for route whose screen is content (built by FactoryHolder). */
    public static void addDestination(RouteGraphBuilder builder, String route, ComposableBlock content) {
        // FactoryHolder takes the provider's ComposeScreenNavigator, and its snapshot is appended
        // to the builder's children.
        builder.children.add(new FactoryHolder(builder.provider.getNavigator(ComposeScreenNavigator.class), route, content).snapshot());
    }

    /** painterResource(id). */
    public static PainterRef painter(int id, UiComposer composer) {
        return new PainterRef(id);
    }
}
