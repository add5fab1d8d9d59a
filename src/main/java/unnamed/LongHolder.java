/*
 * value starts at 0 and is a plain field, neither volatile nor guarded by a lock.
 */
package unnamed;

/** A mutable long captured by a lambda (Kotlin's Ref.LongRef). */
public final class LongHolder {
    public long value;
}
