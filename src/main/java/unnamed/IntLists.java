/*
 * Keeps one shared MutableIntList, built with argument 0, in a class that cannot be instantiated.
 */
package unnamed;

/** The shared empty int list (emptyIntList()). Nothing adds to it. */
public final class IntLists {
    public static final MutableIntList EMPTY = new MutableIntList(0);

    private IntLists() {
    }
}
