package unnamed;

/** Kotlin's KMutableCollection marker: a Kotlin collection that may be changed. */
public interface gz1 extends KotlinMappedMarker {
}
