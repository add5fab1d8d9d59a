/*
 * Composes a settings dialog whose visibility is an input, then registers it for restart with
 * ComposableContentWrapper, passing the caller's original changed bits rather than the computed
 * dirty ones. When the dialog is hidden, the group ends early and the restart carries hiddenKind.
 * When it is shown, SettingRows.dialog draws it with onDismiss in two places and a lambda that
 * does nothing, and the restart carries kind. Every path ends the restart group exactly once.
 */
package unnamed;

/**
 * The composables (visible, onDismiss) that ComposableContentWrapper restarts, as the apps screen
 * (its kinds 12/13) is one. Nothing in the tree gives their content: each is a dialog shown while
 * visible whose buttons call onDismiss.
 */
public final class FlagHelper {
    private FlagHelper() {
    }

    public static void flagSetting(boolean visible, Action onDismiss, Composer composer, int changed) {
        // Uses a fixed group key, with restart kinds 4 when hidden and 3 when shown.
        dialog(visible, onDismiss, composer, changed, -1609011583, (byte) 4, (byte) 3);
    }

    /**
     * The dialog's restart group: hidden it composes nothing, and it restarts through
     * ComposableContentWrapper's kind hiddenKind (kind when shown).
     */
    static void dialog(boolean visible, Action onDismiss, Composer composer, int changed, int key, byte hiddenKind, byte kind) {
        Composer c = composer.startRestartGroup(key);
        // Adds 4 when visible changed since the last composition and 2 when it did not.
        int dirty = (c.changed(visible) ? 4 : 2) | changed;
        // Trace: with changed 0 and visible unchanged, dirty is 2 and dirty & 0x13 is 2, not 18,
        // so the body runs; it can be skipped only when the caller's bits make dirty & 0x13 equal
        // 18.
        if (c.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            if (!visible) {
                // Returns right after this end, so the shared end below is never reached a second
                // time.
                RestartScope scope = c.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new ComposableContentWrapper(visible, onDismiss, changed, hiddenKind));
                }
                return;
            }
            SettingRows.dialog(c, null, onDismiss, () -> {
            }, onDismiss);
        } else {
            // Nothing changed, so the dialog composed last time is kept as it was.
            c.skipToGroupEnd();
        }
        RestartScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposableContentWrapper(visible, onDismiss, changed, kind));
        }
    }
}
