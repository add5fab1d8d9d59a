/*
 * Keeps a doubly linked list of TimerNode entries starting at head, and reorder moves one node
 * toward the tail past later nodes with earlier deadlines. Moving an unflagged node past a flagged
 * one is rate-limited by counter against a threshold that grows each time it is allowed.
 */
package unnamed;

public final class TimerWheel {

    public static final HashConfig NODE_POOL = new HashConfig(16, new TypedDispatcher((byte) 12));

    public byte counter;
    public byte threshold = 2;
    public byte step = 2;

    public byte flag;
    public long lastTime;
    public final int maxSize;

    public final HashBucketMap timerQueue = new HashBucketMap(NODE_POOL);
    public TimerNode head;

    public TimerWheel(int maxSize) {
        this.maxSize = maxSize;
    }

    /**
     * The node's deadline is computed once; each following node's is computed at now as the loop
     * advances, and the walk stops at the first one not earlier, or at the tail.
     */
    public final void reorder(TimerNode node, long now) {
        TimerNode next = node.next;

        if (next != null) {
            TimerNode prev = node.prev;
            long deadline = node.deadline(now);

            while (next.deadline(now) < deadline) {
                if (node.flags == 0 && next.flags != 0) {

                    // With threshold 2, the first such crossing only raises counter to 1 and
                    // returns with node in place; the second reaches 2, resets counter, raises
                    // threshold to 4, and node takes next's flags plus bit 0x10000 while next's
                    // are cleared. Threshold stops at 126.
                    counter++;
                    if (counter < threshold) {
                        return;
                    }
                    counter = 0;

                    if (threshold < 126) {
                        threshold += (byte) Math.min(2, 126 - threshold);
                    }

                    node.flags = next.flags | 0x10000;
                    next.flags = 0;
                }

                TimerNode afterNext = next.next;

                // Swap next before node
                next.next = node;
                node.prev = next;

                // If prev is null, update head
                if (prev == null) {
                    next.prev = null;
                    head = next;
                } else {
                    prev.next = next;
                    next.prev = prev;
                }

                // If nothing follows, node becomes the last one
                if (afterNext == null) {
                    node.next = null;
                    return;
                }

                // Set up for the next iteration
                node.next = afterNext;
                afterNext.prev = node;
                prev = next;
                next = afterNext;
            }
        }
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("{");
        for (TimerNode n = head; n != null; n = n.next) {
            sb.append("\n  ").append(n);
        }
        sb.append("\n}");
        return sb.toString();
    }
}
