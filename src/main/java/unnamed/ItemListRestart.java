/*
 * Restart block for Equality.ItemList. It keeps every argument of the earlier call and, when
 * invoked with a composer, calls ItemList again with those values.
 */
package unnamed;

import java.util.List;

/** The restart block of Equality.ItemList: composes it again with the same arguments. */
public final class ItemListRestart implements Function2<Object, Object, Object> {
    private final List list;
    private final Object selected;
    private final CallbackConsumer onSelect;
    private final ComposeModifier modifier;
    private final boolean enabled;
    private final ComposableLambda itemContent;
    private final int changed;

    public ItemListRestart(List list, Object selected, CallbackConsumer onSelect, ComposeModifier modifier, boolean enabled,
            ComposableLambda itemContent, int changed) {
        this.list = list;
        this.selected = selected;
        this.onSelect = onSelect;
        this.modifier = modifier;
        this.enabled = enabled;
        this.itemContent = itemContent;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The second argument is ignored; 1 is ORed into the saved changed flags before the call,
        // and the composer must be a Composer.
        Equality.ItemList(list, selected, onSelect, modifier, enabled, itemContent, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
