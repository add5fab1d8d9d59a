/*
 * Holds the current choice in one MutableState created from initial; the field itself never
 * changes.
 */
package unnamed;

/** A single-choice list's state: the chosen option, read in composition. */
public final class OptionListModel {
    public final MutableState selected;

    public OptionListModel(Object initial) {
        this.selected = Bits.mutableStateOf(initial);
    }
}
