/*
 * Draws a menu item's text slot by running content inside SettingRowLayout.container, on the root
 * modifier and under a fixed group key. Content is called with the same composer and a changed
 * value of 0, so it gets no stability information from here and decides for itself whether to
 * skip.
 */
package unnamed;

/**
 * The text slot of a dropdown menu item's content (kind 6, the only kind the tree builds):
 * Box(Modifier.weight(1f).padding(start = 12.dp when there is a leading slot, else 0)) { content() },
 * under the content colour that StyledContent provides. Weight and padding are the renderer's.
 */
public final class ContentState2 implements ComposableContent {
    public final ComposableContent leading;
    public final ComposableContent content;
    public final byte kind;

    public ContentState2(ComposableContent leading, ComposableContent content, byte kind) {
        this.leading = leading;
        this.content = content;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // The body runs when shouldExecute agrees, given bit 0 of changed and whether changed's
        // low two bits differ from 2; otherwise skipToGroupEnd moves past this group's recorded
        // content so later groups still line up.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            SettingRowLayout.container(composer, -893579014, ModifierRoot.INSTANCE, () -> content.invoke(composer, 0));
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
