/*
 * Adapts a navigation destination to a four-argument composable call. The animated scope and
 * back-stack entry aren't read; the stored content and nav controller are handed to NavContent.
 */
package unnamed;

/**
 * The screen of a settings destination: the route's content inside NavContent (the settings
 * access gate), called with the animated scope, the back-stack entry, the composer and the
 * changed flags.
 */
public final class SettingsRouteEntry implements ComposableFunction4 {
    public final AppNavController navController;
    public final Callback2 content;

    public SettingsRouteEntry(AppNavController navController, Callback2 content) {
        this.navController = navController;
        this.content = content;
    }

    @Override
    public Object invoke(Object scope, Object entry, Object composer, Object changed) {
        ((Number) changed).intValue();
        // The casts require content to be a ComposableBlock and composer a UiComposer, and
        // NavContent always receives 0 as its changed flags.
        UiHelpers.NavContent(navController, (ComposableBlock) content, (UiComposer) composer, 0);
        return Unit.INSTANCE;
    }
}
