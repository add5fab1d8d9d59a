/*
 * Bare prev and next links; the list that owns the node updates both.
 */
package unnamed;

/** A node of a doubly linked list (ContextRegistry's addNode and removeNode keep head and tail). */
public class LinkedNode {
    public LinkedNode prev;
    public LinkedNode next;
}
