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
}
