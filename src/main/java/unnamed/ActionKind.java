/*
 * Anything with an ordinal fits, so an enum matches through its own ordinal().
 */
package unnamed;

/** The add-list dialog's source type as the confirm action reads it; the constants are SourceType's. */
public interface ActionKind {
    int ordinal();
}
