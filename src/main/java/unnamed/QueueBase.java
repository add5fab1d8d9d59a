/*
 * Stores a fixed capacity for subclasses; the value is not checked here.
 */
package unnamed;

/** A queue base that keeps the capacity it was made with. */
public abstract class QueueBase {
    public final int capacity;

    public QueueBase(int capacity) {
        this.capacity = capacity;
    }
}
