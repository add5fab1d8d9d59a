package unnamed;

/** Builders of navigation graphs for Compose (NavGraphBuilder.composable). */
public final class ComposeBuilders {
    private ComposeBuilders() {
    }

    /** Adds a composable destination for route whose screen is content. */
    public static void addDestination(RouteGraphBuilder builder, String route, ComposableBlock content) {
        IdentifierImpl destination = new IdentifierImpl(builder.provider.getNavigator(ComposeScreenNavigator.class), content);
        destination.setRoute(route);
        builder.children.add(destination);
    }

    /** painterResource(id). */
    public static PainterRef painter(int id, UiComposer composer) {
        return new PainterRef(id);
    }
}
