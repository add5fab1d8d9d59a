/*
 * of returns the mask unchanged, so a kind and its bit are the same int.
 */
package unnamed;

/** Modifier-node kinds (NodeKind): each is a bit of a node's kind set; of(mask) is the kind for that bit. */
public final class NodeKind {
    private NodeKind() {
    }

    public static int of(int mask) {
        return mask;
    }
}
