/*
 * Plain setters store a colour, a stroke width and a style. The same class also serves as a sparse
 * set of program counters: sparse maps a pc to a slot, dense holds the pcs in slot order, and
 * items holds one thread per slot.
 */
package unnamed;

/** Stand-in for a paint (Compose's Paint): the renderer draws nothing, so it keeps what is set on it. */
public final class SavedStateStore {
    /** Colour as Compose packs it (ARGB in the high 32 bits). */
    public long color;
    public float strokeWidth;
    /** 0 fill, 1 stroke. */
    public int style;

    public void setColor(long color) {
        this.color = color;
    }

    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    // As the regex machine's thread queue (a sparse set of program counters): size entries, with
    // their pcs in dense and their threads in items; sparse maps a pc to its entry.
    public int size;
    public int[] sparse;
    public int[] dense;
    public StateThread[] items;

    /**
     * This constructor leaves the arrays null, so only the paint setters can be used on such an
     * instance.
     */
    public SavedStateStore() {
    }

    public SavedStateStore(int capacity) {
        sparse = new int[capacity];
        dense = new int[capacity];
        items = new StateThread[capacity];
    }

    /**
     * A pc counts as present only if its slot is below size and that slot points back to it. Stale
     * values left in sparse therefore never give false hits, and setting size to 0 empties the set
     * without touching the arrays.
     */
    public boolean contains(int pc) {
        int j = sparse[pc];
        // For example, after add(5) and add(2), sparse[2] is 1 and dense[1] is 2, so contains(2)
        // is true.
        return j < size && dense[j] == pc;
    }

    /** Adds pc and returns its entry index. */
    public int add(int pc) {
        // The caller must pass a pc below capacity that is not yet present, and at most capacity
        // adds fit.
        int j = size++;
        sparse[pc] = j;
        // items[j] is reset to null, so a thread from an earlier use of this slot is not seen.
        items[j] = null;
        dense[j] = pc;
        return j;
    }
}
