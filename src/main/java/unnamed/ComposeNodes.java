package unnamed;

/** A name of the node setters (see NodeSetters). */
public final class ComposeNodes extends NodeSetters {
    private ComposeNodes() {
    }
}
