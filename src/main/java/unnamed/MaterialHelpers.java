/*
 * Holds two composable helpers. provideLocal wraps its single entry in an array for
 * LocalProviders.provide. renderField runs inside a restart group: when it should execute, it
 * makes the modifier clickable and places content in a SettingRowLayout container, and otherwise
 * it skips to the group's end. Afterwards it registers a ContentLambda holding every argument, so
 * a restart recomposes with the same inputs.
 */
package unnamed;

/** Material pieces the list items and fields share: providing a local around content, and a clickable field. */
public final class MaterialHelpers {
    private MaterialHelpers() {
    }

    /** CompositionLocalProvider(value) { content }. */
    public static void provideLocal(ProvidedEntry value, Object content, UiComposer composer, int changed) {
        LocalProviders.provide(new ProvidedEntry[]{value}, content, composer, changed);
    }

    /**
     * A field node: clicking it runs onClick when enabled; content is its inside. Restarts through
     * ContentLambda kind 1.
     */
    public static void renderField(Action onClick, UiModifier modifier, boolean enabled, FieldState state, FieldStyle style,
            StateHolder shape, ComposableAction content, UiComposer c, int changed, int defaults) {
        Composer composer = (Composer) c;
        composer.startRestartGroup(-1431281263);
        if (composer.shouldExecute(changed & 1, true)) {
            // Bit 2 of defaults: enabled was left out (enabled by default).
            boolean isEnabled = (defaults & 4) != 0 || enabled;
            // A null modifier starts from ModifierRoot.INSTANCE, so callers may leave it out.
            ModifierBase clickable = androidx.compose.foundation.a.e(modifier == null ? ModifierRoot.INSTANCE : modifier, isEnabled,
                    null, onClick, 0);
            SettingRowLayout.container(composer, -1431281262, clickable, () -> {
                // A null content leaves the container empty.
                if (content != null) {
                    content.invoke(composer, 0);
                }
            });
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        // The scope is null when there is nothing to restart; the lambda keeps the original
        // enabled rather than isEnabled, so the default is resolved again on each restart.
        if (scope != null) {
            scope.updateScope(new ContentLambda(onClick, modifier, enabled, state, style, shape, content, changed, defaults));
        }
    }
}
