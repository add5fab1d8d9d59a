package unnamed;

/** The composition's current local values under another name: CompositionScope is one. */
public interface LocalValues {
}
