package unnamed;

/** Kotlin's KMutableCollection marker (gz1) under the name MutableSetView implements. */
public interface MutableCollectionBase extends gz1 {
}
