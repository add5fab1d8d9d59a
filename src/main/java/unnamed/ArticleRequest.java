/*
 * An immutable catalogue entry. Its alias fields are filled only by the constructor from title and
 * url, so they always match them, and equals, hashCode and toString use only title, description
 * and url.
 */
package unnamed;

import java.util.Objects;

/**
 * A suggested filter list of the catalogue (FilterCatalog): title, what it blocks and the URL it
 * is downloaded from. a is the title and sourceUrl the url under the names other callers use.
 */
public final class ArticleRequest {
    public final String title;
    public final String description;
    public final String url;
    public final String a;
    public final String sourceUrl;
    /** The title and the url under the names a preset import reads (the url is the catalogue's group id). */
    public final String name;
    public final String groupId;

    public ArticleRequest(String title, String description, String url) {
        this.title = title;
        this.description = description;
        this.url = url;
        this.a = title;
        this.sourceUrl = url;
        this.name = title;
        this.groupId = url;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ArticleRequest)) {
            return false;
        }
        ArticleRequest o = (ArticleRequest) other;
        // Objects.equals treats two null fields as equal, so entries with a missing description
        // still compare field by field.
        return Objects.equals(title, o.title) && Objects.equals(description, o.description) && Objects.equals(url, o.url);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, so equal entries hash alike.
        return Objects.hash(title, description, url);
    }

    @Override
    public String toString() {
        // Prints under the label SuggestedFilterList, not this class's name.
        return "SuggestedFilterList(title=" + title + ", description=" + description + ", url=" + url + ")";
    }
}
