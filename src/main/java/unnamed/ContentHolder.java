package unnamed;

/**
 * Holds the Function2Alias content given at construction. The field is never reassigned.
 */
public abstract class ContentHolder {
    public final Function2Alias content;

    public ContentHolder(Function2Alias content) {
        this.content = content;
    }
}
