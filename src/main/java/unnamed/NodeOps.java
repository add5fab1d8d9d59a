/*
 * Adds the create alias for the shared constructor; every setter name is inherited from
 * NodeSetters.
 */
package unnamed;

/** The layout node's constructor and setters (see NodeSetters) under the names these screens use. */
public final class NodeOps extends NodeSetters {
    public static final NodeConstructor create = CONSTRUCTOR;

    private NodeOps() {
    }
}
