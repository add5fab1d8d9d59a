/*
 * Wraps the laid-out text that a scroll modifier reads.
 */
package unnamed;

/** A text field's laid-out text as its scroll modifier gets it (TextLayoutResultProxy): value is the layout. */
public final class ItemMeasure {
    public final TextLayoutData value;

    public ItemMeasure(TextLayoutData value) {
        this.value = value;
    }
}
