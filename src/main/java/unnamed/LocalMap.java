package unnamed;

/** Another name for the composition-local map (see CompositionScope). */
public interface LocalMap extends LocalValueMap {
}
