/*
 * Holds the autofill hint strings exactly as passed; the varargs array itself is stored.
 */
package unnamed;

/** A semantics content type (ContentType): the autofill hints it stands for. */
public class ContentTypeSpec {
    final String[] hints;

    public ContentTypeSpec(String... hints) {
        this.hints = hints;
    }
}
