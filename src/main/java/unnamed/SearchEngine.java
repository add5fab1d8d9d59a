/*
 * Value type for a search engine: two engines are equal exactly when their searchUrl strings are
 * equal.
 */
package unnamed;

/** A search engine, named by the URL prefix that a typed query is appended to. */
public final class SearchEngine {
    public final String searchUrl;

    public SearchEngine(String searchUrl) {
        this.searchUrl = searchUrl;
    }

    @Override
    public boolean equals(Object other) {
        // searchUrl must be non-null, since equals and hashCode both dereference it.
        return other instanceof SearchEngine && ((SearchEngine) other).searchUrl.equals(searchUrl);
    }

    @Override
    public int hashCode() {
        return searchUrl.hashCode();
    }
}
