/*
 * Three constants in fixed order, so reordering them changes their ordinals.
 */
package unnamed;

/** Where a stored filter list came from; the order (FILE, URL, PRESET) is the one the add-list dialog switches on. */
public enum SourceType implements FilterListType {
    FILE,
    URL,
    PRESET
}
