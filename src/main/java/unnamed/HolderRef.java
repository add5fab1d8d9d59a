/*
 * A single public slot, null until set, that a callee fills for the caller to read.
 */
package unnamed;

/** A mutable reference a visit fills in (Kotlin's Ref.ObjectRef). */
public final class HolderRef {
    public Object element;
}
