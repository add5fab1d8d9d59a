/*
 * Holds one composable. It opens a restart group and builds a clickable node around its content;
 * when the composer returns a restart scope, it hands that scope a lambda that calls it again.
 */
package unnamed;

/** The clickable item that DispatchingLambda kind 1 restarts (actionItem). */
public final class ffx_ui_resources {
    private ffx_ui_resources() {
    }

    /**
     * A node that runs action on a click when enabled and shows content. The holder and callback
     * (the item's colours and interaction source) are the renderer's, so they are only handed on
     * to the restart.
     */
    public static void actionItem(ComposeModifier modifier, Action action, boolean enabled, ScopeHolder holder, Callback callback,
            Function2 content, Composer composer, int changed) {
        composer.startRestartGroup(-1209618934);
        // A null modifier falls back to ModifierRoot.INSTANCE, so the clickable always has a base
        // modifier to extend.
        ModifierBase item = androidx.compose.foundation.a.e(modifier != null ? modifier : ModifierRoot.INSTANCE, enabled, null, action, 0);
        SettingRowLayout.container(composer, -1209618933, item, () -> content.invoke(composer, 0));
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DispatchingLambda(modifier, action, enabled, holder, callback, content, changed, (byte) 1));
        }
    }
}
