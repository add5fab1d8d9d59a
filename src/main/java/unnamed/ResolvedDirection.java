package unnamed;

/** The direction a text run resolved to, as the selection anchors keep it; ResolvedTextDirection is the type. */
public interface ResolvedDirection {
}
