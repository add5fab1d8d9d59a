/*
 * An immutable pair of strings; the constructor stores them as given, so callers must pass them
 * already in lower case.
 */
package unnamed;

/** A content type split into type and subtype, lower case ("text", "html"). */
public final class MediaType {
    public final String type;
    public final String subtype;

    public MediaType(String type, String subtype) {
        this.type = type;
        this.subtype = subtype;
    }
}
