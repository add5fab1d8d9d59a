/*
 * Holds a parsed URL's encoded parts in public fields that callers edit. The fields are written
 * into the wrapped builder only when build runs.
 */
package unnamed;

/**
 * The URL builder under the name the request helpers use; the work is ParsedUrlBuilder's. Made
 * from a URL (ParsedUrl.newBuilder), its encoded parts are fields that callers change before
 * build, which puts them all into the URL.
 */
public class UrlBuilder extends ParsedUrlBuilder {
    public String encodedUsername;
    public String encodedPassword;
    public String encodedPath;
    public String encodedQuery;
    public String encodedFragment;
    private boolean fromUrl;

    /**
     * fromUrl stays false, so build passes straight to ParsedUrlBuilder and the fields are
     * ignored.
     */
    public UrlBuilder() {
    }

    UrlBuilder(ParsedUrl url) {
        builder = url.http.newBuilder();
        encodedUsername = url.http.encodedUsername();
        encodedPassword = url.http.encodedPassword();
        encodedPath = url.http.encodedPath();
        encodedQuery = url.http.encodedQuery();
        encodedFragment = url.http.encodedFragment();
        // Marks the fields as copied from a URL, so build writes them back.
        fromUrl = true;
    }

    /** Sets the path to input[pos, limit), which starts with '/'. */
    public void resolvePath(int pos, int limit, String input) {
        encodedPath = input.substring(pos, limit);
    }

    @Override
    public ParsedUrl build() {
        if (fromUrl) {
            // A null username or password is passed as empty. Path, query and fragment go in as
            // they stand, so any field change made after construction reaches the result.
            builder.encodedUsername(encodedUsername == null ? "" : encodedUsername)
                    .encodedPassword(encodedPassword == null ? "" : encodedPassword)
                    .encodedPath(encodedPath)
                    .encodedQuery(encodedQuery)
                    .encodedFragment(encodedFragment);
        }
        return super.build();
    }
}
