/*
 * Immutable wrapper around one UrlData; the field is set once in the constructor and never
 * reassigned.
 */
package unnamed;

/** What a page list is fetched for: the address typed so far. */
public final class PageRequest {
    public final UrlData source;

    public PageRequest(UrlData source) {
        this.source = source;
    }
}
