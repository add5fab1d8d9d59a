/*
 * Extends NodeSetters with nothing added, and no instance can be created.
 */
package unnamed;

/** A name of the node setters (see NodeSetters). */
public final class UiNodeSetters extends NodeSetters {
    private UiNodeSetters() {
    }
}
