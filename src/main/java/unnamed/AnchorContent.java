/*
 * Composable lambda body chosen by kind. Only kind 1 exists, and any other kind throws
 * IllegalStateException when invoked. For kind 1 it either renders the selected item through
 * itemContent or skips to the group's end when the composer says not to execute.
 */
package unnamed;

/**
 * Composable content merged under one name, chosen by kind. Kind 1: the anchor of a dropdown
 * selector (Equality.ItemList) shows the selected item through the item composable, called with
 * (item, composer, changed).
 */
public final class AnchorContent implements Function2<Object, Object, Object> {
    private final byte kind;
    private final int flags;
    private final ComposableLambda itemContent;
    private final Object selected;

    public AnchorContent(byte kind, int flags, ComposableLambda itemContent, Object selected) {
        this.kind = kind;
        this.flags = flags;
        this.itemContent = itemContent;
        this.selected = selected;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        // Both arguments arrive boxed, so changedArg must be a Number and composerArg a Composer.
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if (kind != 1) {
            throw new IllegalStateException("No anchor content for kind " + kind);
        }
        // shouldExecute receives bit 0 of changed and whether the low two bits differ from 2, the
        // case in which the body may be skipped.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // The selected item's changed bits sit in the second position of ItemList's flags.
            itemContent.invoke(selected, composer, (flags >> 3) & 14);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
