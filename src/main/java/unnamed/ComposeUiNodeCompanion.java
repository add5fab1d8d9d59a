/*
 * A non-instantiable class that reuses NodeSetters under another name and adds no members.
 */
package unnamed;

/** A name of the node setters (see NodeSetters): ComposeUiNode's companion as Java reads it. */
public final class ComposeUiNodeCompanion extends NodeSetters {
    private ComposeUiNodeCompanion() {
    }
}
