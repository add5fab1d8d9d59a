package unnamed;

/** Kotlin's KMutableCollection marker (KMutableCollection) under the name MutableSetView implements. */
public interface MutableCollectionBase extends KMutableCollection {
}
