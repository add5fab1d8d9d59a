/*
 * Presents an array of enum constants as a fixed-size list. AbstractList builds iteration,
 * contains and indexOf on get and size, and its add and remove throw
 * UnsupportedOperationException. The array is held as passed, not copied.
 */
package unnamed;

import java.util.AbstractList;

/** The constants of one enum in ordinal order, as a read-only list (Kotlin's EnumEntries). */
public class EnumEntryList<E> extends AbstractList<E> implements EntryList<E>, ResourceEntries<E> {
    private final E[] values;

    public EnumEntryList(E[] values) {
        this.values = values;
    }

    @Override
    public E get(int index) {
        return values[index];
    }

    @Override
    public int size() {
        return values.length;
    }

    /** size() under its short name. */
    @Override
    public int count() {
        return values.length;
    }
}
