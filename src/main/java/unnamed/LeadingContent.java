/*
 * A two-argument composable lambda: it reads the composer and the flags from its arguments, then
 * either emits a container that wraps leading or skips to the group end.
 */
package unnamed;

/**
 * The leading slot of a dropdown menu item's content (kind 0, the only kind the tree builds):
 * Box(Modifier.defaultMinSize(minWidth = 24.dp)) { leading() }, under the leading content colour
 * that StyledContent provides. The Box's minimum width is the renderer's.
 */
public final class LeadingContent implements ComposableContent {
    public final ComposableContent leading;
    public final byte kind;

    public LeadingContent(ComposableContent leading, byte kind) {
        this.leading = leading;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // When changed & 3 is 2, shouldExecute is told the body may be skipped; the low bit of
        // changed is its first argument.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // leading is invoked inside the container with the same composer and changed 0.
            SettingRowLayout.container(composer, 1241781205, ModifierRoot.INSTANCE, () -> leading.invoke(composer, 0));
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
