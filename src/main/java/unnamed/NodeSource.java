/*
 * Supplies a node when asked; the return type leaves its class open.
 */
package unnamed;

/** Supplies a node on demand (see AbstractNodeProvider). */
public interface NodeSource {
    Object getNode();
}
