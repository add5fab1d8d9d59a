package unnamed;

/** A queue linked through its entries' next; empty when head is null. */
public class LinkedQueue {
    public LinkedNode head;
    public LinkedNode tail;
}
