package unnamed;

/** A modifier node that publishes semantics, as the semantics-tree walk tests for it (see SemanticsProvider). */
public interface SemanticsMarker {
}
