/*
 * Renders one selection-list item. After the composer's skip check, an optional checked Checkbox
 * is placed inside a replace group, and then the item's own content always runs with the same
 * composer.
 */
package unnamed;

/**
 * A selection-list item's content (kind 0, the only kind built): called with the item, the
 * composer and the changed flags. It shows content for the item; while the list is enabled the
 * selected item is marked with a checked Checkbox (read-only: the row's click does the choosing).
 */
public final class ItemContentLambda implements AnchorAnimatable {
    public final AnchorAnimatable content;
    public final boolean enabled;
    public final MutableState selected;
    public final byte kind;

    public ItemContentLambda(AnchorAnimatable content, boolean enabled, MutableState selected, byte kind) {
        this.content = content;
        this.enabled = enabled;
        this.selected = selected;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The skip test reads the changed flags through masks 1 and 19; on a skip, the earlier
        // output stays.
        if (!composer.shouldExecute(changed & 1, (changed & 19) != 18)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        composer.startReplaceGroup(-1803917522);
        // The mark appears only while enabled and when the item equals the selected state's
        // current value under Objects.equals, so a null item matches a null selection.
        if (enabled && java.util.Objects.equals(item, selected.getValue())) {
            ToggleControls.Checkbox(true, null, null, true, composer);
        }
        composer.endGroup(false);
        // The content runs outside the group with changed flags 0, whether or not the mark was
        // shown.
        content.invoke(item, composer, 0);
        return Unit.INSTANCE;
    }
}
