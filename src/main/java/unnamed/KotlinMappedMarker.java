package unnamed;

/** Kotlin's KMappedMarker: a Kotlin collection type seen from Java (read-only unless also KMutableCollection/KMutableMap). */
public interface KotlinMappedMarker {
}
