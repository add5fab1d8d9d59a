/*
 * Renders an item's body inside a container node, with the scope as receiver.
 */
package unnamed;

/** The scope an enum list's item runs in (EnumItemContent): renderItem shows the item's body. */
public interface ItemScope {
    /** A node (with modifier) whose content is body, run with this scope as its receiver. */
    default void renderItem(ModifierBase modifier, ComposableLambda body, Composer composer, int changed) {
        // The body runs with this scope as receiver and changed flags 0, under a fixed group key.
        SettingRowLayout.container(composer, -2145332335, modifier, () -> body.invoke(this, composer, 0));
    }
}
