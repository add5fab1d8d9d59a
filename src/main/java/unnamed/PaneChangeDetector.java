/*
 * Applies one downloaded stream to the filter-list store, either importing a catalog preset or
 * replacing an existing list's content. Every store call runs while holding the store's monitor,
 * so it is serialised with other code that locks the same store. The refresh path re-reads the
 * lists under that lock and returns null without writing when the list is gone or points
 * elsewhere; otherwise it returns the store's result.
 */
package unnamed;

import java.io.InputStream;
import java.util.List;

/**
 * What the filter-list loader does with a downloaded stream: kind 1 replaces the content of a
 * stored list (refresh), kind 3 stores a catalog preset as a new list.
 */
public final class PaneChangeDetector implements Function1 {
    public final byte kind;
    public final FilterListStore store;
    public final Object target;
    public final String source;

    /** Kind 1: refresh the stored list from source. */
    public PaneChangeDetector(FilterListStore store, FilterListEntry list, String source, byte kind) {
        this.kind = kind;
        this.store = store;
        this.target = list;
        this.source = source;
    }

    /** Kind 3: add the preset. */
    public PaneChangeDetector(FilterListStore store, ArticleRequest preset, byte kind) {
        this.kind = kind;
        this.store = store;
        this.target = preset;
        this.source = preset.url;
    }

    @Override
    public Object invoke(Object arg) {
        InputStream stream = (InputStream) arg;
        // Any kind other than 3 takes the refresh path, which casts target to FilterListEntry, so
        // kind must match the constructor used.
        if (kind == 3) {
            ArticleRequest preset = (ArticleRequest) target;
            // Presets whose URL is in the approved catalog are stored trusted.
            boolean trusted = CollectionOps.contains(preset.url, FilterCatalog.groupIds);
            synchronized (store) {
                return store.importList(preset.title, stream, preset.url, SourceType.PRESET, true, trusted);
            }
        }
        String id = ((FilterListEntry) target).id;
        synchronized (store) {
            // Read again under the lock: the list may have been removed or re-pointed meanwhile.
            List current = store.readLists();
            FilterItem stored = null;
            // Linear scan by id; the first match wins.
            for (Object candidate : current) {
                if (((FilterItem) candidate).id.equals(id)) {
                    stored = (FilterItem) candidate;
                    break;
                }
            }
            if (stored == null) {
                Logger3.warn("Unknown filter list");
                return null;
            }
            // If the list was re-pointed from the URL being downloaded to another one, the stale
            // stream is dropped rather than written over the new source's content.
            if (!source.equals(stored.sourceUrl)) {
                Logger3.warn("The filter list changed during the update");
                return null;
            }
            return store.replaceList(current, stored, stored, stream);
        }
    }
}
