package unnamed;

/** The scope a measured node's children are placed in. */
public final class NodePlacementScope {
}
