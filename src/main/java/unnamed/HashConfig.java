/*
 * Two final values fixed at construction. keyFunction is held as a plain Object and is never
 * called here.
 */
package unnamed;

/**
 * The fixed part of a HashBucketMap: the smallest table size and the function that gives an
 * entry's key (HiveMQ's Index.Spec).
 */
public final class HashConfig {
    public final int initialCapacity;
    public final Object keyFunction;

    public HashConfig(int initialCapacity, Object keyFunction) {
        this.initialCapacity = initialCapacity;
        this.keyFunction = keyFunction;
    }
}
