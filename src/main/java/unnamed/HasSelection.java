/*
 * Single-method interface for anything that can report its current selection entry.
 */
package unnamed;

public interface HasSelection {
    public abstract ViewModelStoreEntry getSelection();
}
