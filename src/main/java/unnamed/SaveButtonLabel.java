/*
 * Composable body for the save button's label. When the composer says to execute, it emits a leaf
 * node inside one replace group while busy is true, and the stock save label inside another group
 * otherwise. When the composer says not to execute, it skips to the end of the group.
 */
package unnamed;

/** Kind 1: the file info card's save label; a progress node while the card is busy, else the save label. */
public final class SaveButtonLabel implements Function2 {
    private static final StockContent LABEL = new StockContent(StockContent.SAVE_LABEL);

    private final MutableStateAlias busy;
    private final byte kind;

    public SaveButtonLabel(MutableStateAlias busy, byte kind) {
        this.busy = busy;
        this.kind = kind;
    }

    @Override
    public Object h(Object composer, Object changed) {
        // Only kind 1 is handled; any other kind fails at once.
        if (kind != 1) {
            throw new IllegalStateException("Unknown kind " + kind);
        }
        Composer c = (Composer) composer;
        int flags = (Integer) changed;
        if (c.shouldExecute(flags & 1, (flags & 3) != 2)) {
            // busy must hold a non-null Boolean, because the unboxing cast fails on null. The two
            // branches use different group keys, so switching between them replaces the content
            // instead of reusing it.
            if ((Boolean) busy.getValue()) {
                c.startReplaceGroup(-1029398021);
                LeafNode.emit(c, -1029398020, ModifierRoot.INSTANCE);
                c.endReplaceGroup();
            } else {
                c.startReplaceGroup(-1029398019);
                LABEL.invoke(c, 0);
                c.endReplaceGroup();
            }
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
