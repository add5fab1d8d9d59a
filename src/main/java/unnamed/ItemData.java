/*
 * Immutable holder of one entry's text, fixed at construction.
 */
package unnamed;

/** One entry that Arrangements.entryCard shows under a title: its text. */
public final class ItemData {
    public final String text;

    public ItemData(String text) {
        this.text = text;
    }
}
