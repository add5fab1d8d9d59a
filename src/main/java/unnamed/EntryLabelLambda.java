/*
 * Always returns the menu item's label, whatever composer and flags it receives; the cast requires
 * entry to be a TextContextMenuItem at runtime, or a ClassCastException is thrown.
 */
package unnamed;

/** A menu item's label text, as a composable that returns it. */
public final class EntryLabelLambda implements Function2 {
    public final StandardMenuEntry entry;
    public final byte kind;

    public EntryLabelLambda(StandardMenuEntry entry, byte kind) {
        this.entry = entry;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return ((TextContextMenuItem) entry).label;
    }
}
