/*
 * Uses the passed array itself as a full stack, so top is its last index, or -1 for an empty
 * array.
 */
package unnamed;

/** The segment offsets of a size-classed chunk free for its own thread, a stack (Netty's IntStack). */
public final class LocalFreeList {
    private final int[] stack;
    private int top;

    public LocalFreeList(int[] initialValues) {
        this.stack = initialValues;
        this.top = initialValues.length - 1;
    }
}
