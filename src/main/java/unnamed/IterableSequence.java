package unnamed;

/** A sequence that can be walked as an iterable (Kotlin's Sequence behind asIterable). */
public interface IterableSequence extends Traversable {
}
