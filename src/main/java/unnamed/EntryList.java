/*
 * A List of entries that also gives its size as count(); EnumEntryList returns the same number
 * from both.
 */
package unnamed;

/** An enum's constant list under another name; EnumEntryList is the implementation. */
public interface EntryList<E> extends java.util.List<E> {
    int count();
}
