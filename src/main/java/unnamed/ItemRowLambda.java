/*
 * Captures the arguments of an item row call so the row can be drawn again with a new composer.
 * invoke forwards all ten captured values and the recomputed flags to DelayHelper.itemRow, then
 * returns unit.
 */
package unnamed;

import java.util.List;

public final class ItemRowLambda implements Function2 {
    public final int $changed;
    public final CallbackConsumer $modifier;
    public final AnchorAnimatable $icon;
    public final ItemRowStyle $style;
    public final String $subtitle;
    public final String $title;
    public final String $testTag;
    public final List $items;
    public final Action $onClick;
    public final boolean $enabled;

    public ItemRowLambda(String title, String subtitle, ItemRowStyle style, AnchorAnimatable icon,
                         Action onClick, List items, String testTag, boolean enabled,
                         CallbackConsumer modifier, int changed) {
        this.$title = title;
        this.$subtitle = subtitle;
        this.$style = style;
        this.$icon = icon;
        this.$onClick = onClick;
        this.$items = items;
        this.$testTag = testTag;
        this.$enabled = enabled;
        this.$modifier = modifier;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object i) {
        // The second argument must be an Integer, or the cast throws; its value does not feed into
        // the flags.
        ComposeSession session = (ComposeSession) composer;
        ((Integer) i).intValue();

        // The lowest bit of the captured mask is set before conversion, so a changed value of 6
        // becomes 7.
        int flags = Bits.changedFlags(this.$changed | 1);

        DelayHelper.itemRow(this.$title, this.$subtitle, this.$style, this.$icon, this.$onClick, this.$items,
                this.$testTag, this.$enabled, this.$modifier, session, flags);
        return UnitValue.INSTANCE;
    }
}
