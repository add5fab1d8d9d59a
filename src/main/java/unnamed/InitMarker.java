package unnamed;

/** Marker for the state a prefetch task is created with (PrefetchState is one). */
public interface InitMarker {
}
