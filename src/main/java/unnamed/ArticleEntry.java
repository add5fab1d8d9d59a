package unnamed;

/** A stored filter list as the list rows take it (see FilterListEntry and FilterItem). */
public interface ArticleEntry {
    /** The list's UUID. */
    String getId();
}
