package unnamed;

import java.util.ArrayList;

/**
 * Keeps a session together with a list of children that starts out empty.
 */
public final class ListHolder {
    public final Session session;
    public final ArrayList children;

    public ListHolder(Session session) {
        this.session = session;
        this.children = new ArrayList<>();
    }

    /** No session; the children list starts empty with room for capacity items. */
    public ListHolder(int capacity) {
        this.session = null;
        this.children = new ArrayList<>(capacity);
    }
}
