/*
 * Stores the values a text field's inner content is built from, each set once in the constructor,
 * and acts as a two-argument composable block. Given a composer and boxed changed flags, it either
 * emits one leaf node with the root modifier or skips its group.
 */
package unnamed;

/**
 * The legacy text field's inner content (CoreTextField's SimpleLayout content): the text's own
 * layout node. Laying the text out into the state and the selection handles and toolbar are the
 * stand-in renderer's; the values they read are kept here.
 */
public final class ItemContent implements Function2 {
    public final ScrollBehavior scrollBehavior;
    public final LayoutStateHolder state;
    public final boolean enabled;
    public final boolean selected;
    public final CallbackConsumer onTextLayout;
    public final PageState value;
    public final ContentScope contentScope;
    public final CallbackRequest label;
    public final int maxLines;

    public ItemContent(ScrollBehavior scrollBehavior, LayoutStateHolder state, boolean enabled, boolean selected,
            CallbackConsumer onTextLayout, PageState value, ContentScope contentScope, CallbackRequest label, int maxLines) {
        this.scrollBehavior = scrollBehavior;
        this.state = state;
        this.enabled = enabled;
        this.selected = selected;
        this.onTextLayout = onTextLayout;
        this.value = value;
        this.contentScope = contentScope;
        this.label = label;
        this.maxLines = maxLines;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        // The flags may arrive as any boxed Number; they are narrowed to int before the masks are
        // applied.
        int flags = ((Number) changed).intValue();
        // Composer.shouldExecute is given the low bit and whether the two low bits equal 2; when
        // it returns false, the earlier output is kept.
        if (c.shouldExecute(flags & 1, (flags & 3) != 2)) {
            LeafNode.emit(c, -363167407, ModifierRoot.INSTANCE);
        } else {
            // A skip must still move the composer past this group so that the groups after it line
            // up.
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
