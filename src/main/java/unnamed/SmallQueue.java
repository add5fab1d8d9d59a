/*
 * QueueBase subclass; DEFAULT is a shared instance with capacity 3.
 */
package unnamed;

public final class SmallQueue
        extends QueueBase {
    public static final SmallQueue DEFAULT = new SmallQueue(3);
    public SmallQueue(int capacity) {
        super(capacity);
    }
}
