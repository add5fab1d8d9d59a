/*
 * Composes the entry's label as text, or skips the group when shouldExecute says the previous
 * output still holds.
 */
package unnamed;

/** The content of an open-mode card (kind 0): the entry's label as text. */
public final class EntryContent implements Function2 {
    public final Object entry;
    public final byte kind;

    public EntryContent(Object entry, byte kind) {
        this.entry = entry;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changed = (Integer) p2;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // entry must be an ItemEntry; the cast fails otherwise.
            SettingRowLayout.text(((ItemEntry) entry).label, composer);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
