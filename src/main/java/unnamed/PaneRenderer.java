package unnamed;

/**
 * The two composables ComposableLambda3 calls with a pane or a sheet, its state and content;
 * written from that lambda in their plainest form (nothing else in the tree calls them or gives
 * their layout): a node holding content. Layout and drawing are the renderer's.
 */
public final class PaneRenderer {
    private PaneRenderer() {
    }

    /** ComposableLambda3 kind 0 calls this as its content; it restarts through a lambda of its own. */
    public static void render(PaneContent pane, PaneState state, ComposableLambda content, Composer composer, int changed) {
        composer.startRestartGroup(-1372513306);
        if (composer.shouldExecute(changed & 1, true)) {
            SettingRowLayout.container(composer, -1372513305, ModifierRoot.INSTANCE, () -> content.invoke(composer, 0));
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, f) -> {
                render(pane, state, content, (Composer) c, Bits.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            };
        }
    }

    /** ComposableLambda3 kind 2 restarts this. */
    public static void render(SheetContent sheet, PaneState state, ComposableLambda content, Composer composer, int changed) {
        composer.startRestartGroup(-1372513304);
        if (composer.shouldExecute(changed & 1, true)) {
            SettingRowLayout.container(composer, -1372513303, ModifierRoot.INSTANCE, () -> content.invoke(composer, 0));
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposableLambda3(sheet, state, content, changed, (byte) 2);
        }
    }
}
