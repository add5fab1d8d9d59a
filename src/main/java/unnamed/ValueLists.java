/*
 * Holds a shared empty ValueList created with capacity zero.
 */
package unnamed;

/** emptyObjectList(): the shared list with no elements, which nobody adds to. */
public final class ValueLists {
    public static final ValueList EMPTY = new ValueList(0);

    private ValueLists() {
    }
}
