/*
 * A thin subclass of ArticleSource that adds three names for the same read. getAll, g and refresh
 * all return readLists(), and this class keeps no copy of the result between calls.
 */
package unnamed;

import android.content.Context;

import java.util.List;

/**
 * The content-blocking filter-list store (prefs "content_blocking_lists", files under
 * "content-blocking-lists") under the name the controller and the list screens use; the work is
 * ArticleSource's.
 */
public final class FilterListStore extends ArticleSource {
    /**
     * Only passes the context on to ArticleSource.
     */
    public FilterListStore(Context context) {
        super(context);
    }

    /** Every stored list, in stored order. */
    public final List getAll() {
        // Returns a raw List; its elements are whatever readLists produces.
        return readLists();
    }

    /** getAll under its short name. */
    public final List g() {
        return readLists();
    }

    /** The stored lists as they are now (read again from the preferences). */
    public final List refresh() {
        return readLists();
    }
}
