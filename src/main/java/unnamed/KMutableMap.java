package unnamed;

/** Kotlin's KMutableMap marker: a Kotlin map that may be changed. */
public interface KMutableMap extends KotlinMappedMarker {
}
