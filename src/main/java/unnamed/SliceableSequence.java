package unnamed;

/**
 * A sequence that can skip its first items or be capped without walking it (the Kotlin
 * library's DropTakeSequence).
 */
public interface SliceableSequence {
    /** The items after the first n. */
    Traversable limit(int n);

    /** The sequence as capped. */
    Traversable take();
}
