/*
 * Composable lambda that draws the dropdown menu's scrolled item column and handles only kind 1.
 * It adds 8 dp of vertical padding to the modifier, chains vertical scrolling bound to the menu's
 * scroll state, and composes the caller's content inside a container group.
 */
package unnamed;

/**
 * Merged slot lambdas. Kind 1: the dropdown menu's surface content: a column, 8 dp of vertical
 * padding, scrolled by the menu's scroll state, holding the menu's items.
 */
public final class ih implements Function2<Object, Object, Object> {
    private final ModifierBase modifier;
    private final ComposeScrollState scrollState;
    private final ComposableLambdaAlias content;
    private final int kind;

    public ih(ModifierBase modifier, ComposeScrollState scrollState, ComposableLambdaAlias content, int kind) {
        this.modifier = modifier;
        this.scrollState = scrollState;
        this.content = content;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        // Any other kind fails at once instead of silently composing nothing.
        if (kind != 1) {
            throw new IllegalStateException("Unknown kind " + kind);
        }
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // When the changed bits and the composer allow skipping, the group is skipped to its end
        // and the content is not recomposed.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            ModifierBase padded = androidx.compose.foundation.layout.a.k(modifier, 0.0F, 8.0F);
            ModifierBase column = TextSettings.verticalScroll(padded, scrollState);
            // content is invoked with no receiver scope and the fixed changed value 6.
            SettingRowLayout.container(composer, 1463404422, column, () -> content.invoke(null, composer, 6));
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
