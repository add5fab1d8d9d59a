/*
 * Composable helpers for top bars and sections. Each layout wraps its body in a restart group and,
 * when the composer returns a scope, stores a ComposeContentFactory that keeps the same arguments
 * plus a kind byte, so the composable can run again.
 */
package unnamed;

/** Top-bar and layout composables under the names ComposeContentFactory's restart blocks call. */
public final class ActionBarKt {
    /** A text button's label: the confirm label (see StockContent). */
    public static final StockContent buttonContent = new StockContent(StockContent.CONFIRM_LABEL);

    private ActionBarKt() {
    }

    /** The toolbar button of action (UiHelpers.ToolbarActionButton); mask bit 2 of defaults leaves enabled at true. */
    public static void ActionIconButton(ToolbarAction action, boolean enabled, Action onClick, int iconRes, Composer composer,
            int changed, int defaults) {
        // When bit 2 of defaults is set, enabled was left out and the button is enabled whatever
        // value is passed; the modifier is always the root.
        UiHelpers.ToolbarActionButton(action, (defaults & 2) != 0 || enabled, onClick, iconRes, ModifierRoot.INSTANCE, composer,
                changed);
    }

    /** A collapsible section: content shows while the state is expanded. */
    public static void SectionLayout(SectionState state, ButtonShape content, Composer composer, int changed) {
        composer.startRestartGroup(-1391164330);
        // A changed state adds 4 and changed content adds 32, while unchanged ones add 2 and 16;
        // the caller's own changed bits are kept.
        int dirty = changed | (composer.changed(state) ? 4 : 2) | (composer.changedInstance(content) ? 32 : 16);
        // The second argument is false only when dirty & 19 is 18: both inputs unchanged (2 | 16)
        // and bit 0 clear, which lets the composer skip the body.
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            GroupNode.emit(composer, -1391164329, ModifierRoot.INSTANCE,
                    (Boolean) state.expanded.getValue() ? content : null);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing here can restart, and then no factory is
        // stored.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Kind 7 picks the section restart in ComposeContentFactory; ModelLayout below uses 8.
            scope.updateScope(new ComposeContentFactory(state, content, (byte) 7));
        }
    }

    /** A content area with a long-press menu (the menu itself is built into a ContextMenuScope, see ContextMenus). */
    public static void ModelLayout(MenuScreenModel model, ButtonShape content, Composer composer, int changed) {
        composer.startRestartGroup(1774526812);
        int dirty = changed | (composer.changed(model) ? 4 : 2) | (composer.changedInstance(content) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            // Unlike SectionLayout, content is always emitted; the model only feeds the change
            // check.
            GroupNode.emit(composer, 1774526813, ModifierRoot.INSTANCE, content);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeContentFactory(model, content, (byte) 8));
        }
    }
}
