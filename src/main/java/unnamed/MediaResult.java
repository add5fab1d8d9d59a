/*
 * Two string getters; callers must handle a null from either one.
 */
package unnamed;

/** What a background look-up tells of a media URL: its MIME type and the data to show it with (either may be null). */
public interface MediaResult {
    String getMimeType();

    String getData();
}
