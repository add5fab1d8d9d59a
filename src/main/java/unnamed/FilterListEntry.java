/*
 * The base of a stored filter list, holding the four values the loader reads. Subclasses set them
 * once through the protected constructor, and getId meets ArticleEntry by returning id.
 */
package unnamed;

/** The fields of a stored filter list that the loader reads: id, download URL, source type and title. */
public abstract class FilterListEntry implements ArticleEntry {
    public final String id;
    public final String url;
    public final SourceType kind;
    public final String title;

    protected FilterListEntry(String id, String url, SourceType kind, String title) {
        this.id = id;
        this.url = url;
        this.kind = kind;
        this.title = title;
    }

    @Override
    public String getId() {
        return id;
    }
}
