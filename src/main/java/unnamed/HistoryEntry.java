/*
 * Holds a history page as an id and a URL, with value and b set to the same URL in the
 * constructor.
 */
package unnamed;

/** One page in the kiosk's browsing history: an id and the URL (value is the URL as well). */
public final class HistoryEntry {
    public final String id;
    public final String url;
    public final String value;
    /** The url under its short name. */
    public final String b;

    public HistoryEntry(String id, String url) {
        this.id = id;
        this.url = url;
        this.value = url;
        this.b = url;
    }

    @Override
    public boolean equals(Object other) {
        // Compares only id and url, since the other two fields always equal url.
        return other instanceof HistoryEntry && ((HistoryEntry) other).id.equals(id)
                && ((HistoryEntry) other).url.equals(url);
    }

    @Override
    public int hashCode() {
        // id and url must be non-null, because both equals and hashCode call methods on them.
        return id.hashCode() * 31 + url.hashCode();
    }
}
