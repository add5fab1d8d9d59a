/*
 * Composes one clickable button per list entry, each in its own replace group keyed by the item's
 * hash so that entries keep their state when the list changes. Choosing an entry calls onSelect
 * with the item and then sets expanded to false, which closes the menu.
 */
package unnamed;

import java.util.List;

/**
 * The dropdown content of Equality.ItemList: one menu item per entry, shown through the item
 * composable (item, composer, changed); choosing one calls onSelect with it and closes the menu.
 */
public final class DropdownMenuItems implements Function2<Object, Object, Object> {
    private final List<?> items;
    private final CallbackConsumer onSelect;
    private final ComposableLambda itemContent;
    private final int flags;
    private final MutableState expanded;

    public DropdownMenuItems(List<?> items, CallbackConsumer onSelect, ComposableLambda itemContent, int flags, MutableState expanded) {
        this.items = items;
        this.onSelect = onSelect;
        this.itemContent = itemContent;
        this.flags = flags;
        this.expanded = expanded;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        for (Object item : items) {
            // A null item uses key 0, and equal items hash alike, so duplicate entries in the list
            // share the same group key.
            composer.startReplaceGroup(item == null ? 0 : item.hashCode());
            Action choose = SettingRows.action(() -> {
                onSelect.invoke(item);
                expanded.setValue(Boolean.FALSE);
            });
            ButtonUi.button(choose, ModifierRoot.INSTANCE, true,
                    SettingRows.slot2(c -> itemContent.invoke(item, c, 0)), composer, -1091862102);
            // Closes the group opened for this item, keeping the start and end calls paired on
            // every iteration.
            composer.endGroup(false);
        }
        return Unit.INSTANCE;
    }
}
