/*
 * Base entry of a TimerWheel's doubly linked list, chained through next and prev, with flag bits
 * in flags.
 */
package unnamed;

/** One entry of a TimerWheel's list, ordered by its deadline. */
public abstract class TimerNode {
    public TimerNode next;
    public TimerNode prev;
    public int flags;

    /** When this entry falls due, seen from now. */
    public abstract long deadline(long now);
}
