/*
 * take() returns all the elements as one Iterable rather than stepping through them.
 */
package unnamed;

/** A sequence that can hand over its elements at once (as a collection) instead of being iterated. */
public interface TakeableSequence {
    Iterable take();
}
