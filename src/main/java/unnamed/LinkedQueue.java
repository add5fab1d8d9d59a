/*
 * Keeps the two ends of a doubly linked queue; unlinking patches the neighbours, or moves head or
 * tail when the node sits at an end.
 */
package unnamed;

/** A queue linked through its entries' next; empty when head is null. */
public class LinkedQueue {
    public LinkedNode head;
    public LinkedNode tail;

    public boolean isEmpty() {
        return head == null;
    }

    /** Takes node out of the queue; its neighbours and the ends are linked past it. node keeps its own links, so a walk can go on from it. */
    public void unlink(LinkedNode node) {
        LinkedNode prev = node.prev;
        LinkedNode next = node.next;
        // A node with no prev is the head, so head moves to its next; a node with no next is the
        // tail.
        if (prev == null) {
            head = next;
        } else {
            prev.next = next;
        }
        if (next == null) {
            tail = prev;
        } else {
            next.prev = prev;
        }
    }
}
