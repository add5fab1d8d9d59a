/*
 * An immutable value for one row of a theme list. onSelect is only held here; whoever renders the
 * row decides when to run it.
 */
package unnamed;

/** One choice of a theme list: its label, whether it is the current one, what choosing it does. */
public final class ThemeOptionState {
    public final String label;
    public final boolean selected;
    public final Action0 onSelect;

    public ThemeOptionState(String label, boolean selected, Action0 onSelect) {
        this.label = label;
        this.selected = selected;
        this.onSelect = onSelect;
    }
}
