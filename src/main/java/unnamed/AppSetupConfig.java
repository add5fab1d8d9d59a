/*
 * Keeps elements in an ArrayList and adds deque operations on top: addLast appends, removeFirst
 * and removeLast take from either end, and last and peek read the end without removing it. Every
 * removal and last() on an empty list throws NoSuchElementException, while peek returns null
 * instead.
 */
package unnamed;

import java.util.ArrayList;
import java.util.NoSuchElementException;

/**
 * Stand-in for Kotlin's kotlin.collections.ArrayDeque: a list used as a double-ended queue
 * (back-press callbacks, task queues, style stacks).
 */
public class AppSetupConfig extends ArrayList<Object> {
    public final int getSize() {
        return size();
    }

    public void addLast(Object element) {
        add(element);
    }

    public Object removeFirst() {
        if (isEmpty()) {
            throw new NoSuchElementException("ArrayDeque is empty.");
        }
        // remove(0) shifts every remaining element down one slot, so taking from the front costs
        // time linear in the size.
        return remove(0);
    }

    public Object removeLast() {
        if (isEmpty()) {
            throw new NoSuchElementException("ArrayDeque is empty.");
        }
        return remove(size() - 1);
    }

    public final Object last() {
        if (isEmpty()) {
            throw new NoSuchElementException("ArrayDeque is empty.");
        }
        return get(size() - 1);
    }

    /** The last element, or null when empty (lastOrNull: the top of a stack kept at the end). */
    public final Object peek() {
        return isEmpty() ? null : get(size() - 1);
    }
}
