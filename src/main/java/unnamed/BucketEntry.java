/*
 * Extends QueueNode with one final value fixed at construction.
 */
package unnamed;

/** An entry of a SubscriberBucket. */
public class BucketEntry extends QueueNode {
    public final Object value;

    public BucketEntry(Object value) {
        this.value = value;
    }
}
