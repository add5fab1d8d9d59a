/*
 * Runs once a URL list's download stream is ready. Under the store's lock it refuses a URL the
 * store already holds. Otherwise it imports the stream as a named list whose source is a URL.
 */
package unnamed;

import java.io.InputStream;

/** What the loader does with a downloaded URL list (kind 2): stores it as a new, enabled list. */
public final class UrlListCreator implements Function1 {
    public final FilterListStore store;
    public final String name;
    public final String url;
    public final byte kind;

    public UrlListCreator(FilterListStore store, String name, String url, byte kind) {
        this.store = store;
        this.name = name;
        this.url = url;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object stream) {
        // Locking the store makes the duplicate check and the import one step, so two downloads of
        // the same URL cannot both be imported.
        synchronized (store) {
            // Checked again under the lock: the same URL may have been added meanwhile.
            if (store.containsUrl(url)) {
                Logger3.fail("A URL list with this address already exists");
                // A duplicate gives null after logging, and the stream is left unread.
                return null;
            }
            // The argument must be an InputStream, or the cast throws ClassCastException. The name
            // goes through FilterListStore.validateName before the import.
            return store.importList(FilterListStore.validateName(name), (InputStream) stream, url, SourceType.URL, true, false);
        }
    }
}
