/*
 * Exposes SourceType's three constants through this interface, so implementers and callers share
 * the same enum values.
 */
package unnamed;

/** The filter-list source type under the name the list screens use; the constants are SourceType's. */
public interface ArticleItem extends ActionKind {
    SourceType FILE = SourceType.FILE;
    SourceType URL = SourceType.URL;
    SourceType PRESET = SourceType.PRESET;

    int ordinal();

    String name();
}
