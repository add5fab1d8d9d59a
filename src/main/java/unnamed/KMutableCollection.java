package unnamed;

/** Kotlin's KMutableCollection marker: a Kotlin collection that may be changed. */
public interface KMutableCollection extends KotlinMappedMarker {
}
