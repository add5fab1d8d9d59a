/*
 * Common base of graph and screen destinations; it adds nothing but requires a navigator.
 */
package unnamed;

/** A navigation destination made by this project's navigators (graphs, composable and dialog screens). */
public abstract class IdentifierNode extends Identifier {
    protected IdentifierNode(Config navigator) {
        super(navigator);
    }
}
