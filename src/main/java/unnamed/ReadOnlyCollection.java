package unnamed;

/** Kotlin's marker for a read-only collection or iterator seen from Java (KMappedMarker). */
public interface ReadOnlyCollection extends kotlin.jvm.internal.markers.KMappedMarker {
}
