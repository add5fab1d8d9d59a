package unnamed;

/** Kotlin's marker of a mutable list (MutableList seen from Java). */
public interface ListMarker extends kotlin.jvm.internal.markers.KMutableList {
}
