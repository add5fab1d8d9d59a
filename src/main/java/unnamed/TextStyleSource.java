/*
 * Immutable carrier of one style for content to take as its default; null is stored as given.
 */
package unnamed;

/** A text style to provide to some content (ComposeContent kind 5 provides value as the default style). */
public final class TextStyleSource {
    public final Handler2 value;

    public TextStyleSource(Handler2 value) {
        this.value = value;
    }
}
