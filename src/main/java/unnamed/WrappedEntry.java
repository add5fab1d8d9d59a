/*
 * Holds one final reference to its inner SizedEntry, fixed at construction.
 */
package unnamed;

/** An entry that carries another one; its int key is the inner entry's size. */
public class WrappedEntry {
    public final SizedEntry inner;

    public WrappedEntry(SizedEntry inner) {
        this.inner = inner;
    }
}
