/*
 * Holds one public long with no synchronization, so the lambdas sharing it read and write the same
 * field directly.
 */
package unnamed;

/** A mutable long captured by a lambda (Kotlin's Ref.LongRef) under the name these files give it. */
public final class Buffer {
    public long value;
}
