/*
 * An ArrayList that rejects add with UnsupportedOperationException once h is set; i is a shared
 * zero-capacity instance.
 */
package unnamed;

import java.util.ArrayList;

/** Kotlin's ListBuilder (buildList): h marks it built, i is the shared empty one. */
public final class ListBuilder extends ArrayList {
    /**
     * Shared by all callers, so setting h on it affects every user.
     */
    public static final ListBuilder i = new ListBuilder(0);
    public boolean h;
    /** The size at the last g() call. */
    public int g;

    public ListBuilder(int capacity) {
        super(capacity);
    }

    /** Records the current size before the builder is handed out as a read-only list. */
    public void g() {
        this.g = size();
    }

    @Override
    public boolean add(Object element) {
        // Once h is true, adding throws instead of growing the list.
        if (h) {
            throw new UnsupportedOperationException("list is built");
        }
        return super.add(element);
    }
}
