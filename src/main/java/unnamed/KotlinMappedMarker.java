package unnamed;

/** Kotlin's KMappedMarker: a Kotlin collection type seen from Java (read-only unless also gz1/hz1). */
public interface KotlinMappedMarker {
}
