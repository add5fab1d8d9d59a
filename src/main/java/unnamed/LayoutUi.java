package unnamed;

/** Layout and navigation composables under the name LayoutUi. */
public final class LayoutUi {
    private LayoutUi() {
    }

    /** NavHost (see NavHost). */
    public static void navHost(AppNavController navController, RouteGraph graph, Object modifier, Object contentAlignment,
            Object enterTransition, Object exitTransition, Object popEnterTransition, Object popExitTransition,
            UiComposer composer, int changed) {
        NavHost.navHost(navController, graph, modifier, contentAlignment, enterTransition, exitTransition,
                popEnterTransition, popExitTransition, composer, changed);
    }

    /** Spacer(modifier): a leaf node that only takes up the room its modifier gives it. */
    public static void spacer(UiComposer composer, oe2 modifier) {
        LeafNode.emit(composer, -72882467, modifier);
    }
}
