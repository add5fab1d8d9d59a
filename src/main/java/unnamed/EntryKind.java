/*
 * Lets kinds be sorted or used as array indices by their declaration position.
 */
package unnamed;

/** The kind an entry is filed under, an enum constant: ordinal() is its declaration order. */
public interface EntryKind {
    int ordinal();
}
