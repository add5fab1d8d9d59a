/*
 * Immutable row of a choice list: a label and the value passed on when the row is chosen.
 */
package unnamed;

/** A row of a choice list: the label it shows and the value choosing it passes on. */
public final class ItemModel {
    public final String label;
    public final Object value;

    public ItemModel(String label, Object value) {
        this.label = label;
        this.value = value;
    }
}
