/*
 * Adds nothing to NodeSetters, and its private constructor forbids instances.
 */
package unnamed;

/** The layout node's constructor and setters under the name the Kotlin screens use; see NodeSetters. */
public final class UiNodeOps extends NodeSetters {
    private UiNodeOps() {
    }
}
