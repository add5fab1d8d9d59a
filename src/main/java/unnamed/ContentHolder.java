package unnamed;

/**
 * Holds the id1 content given at construction. The field is never reassigned.
 */
public abstract class ContentHolder {
    public final id1 content;

    public ContentHolder(id1 content) {
        this.content = content;
    }
}
