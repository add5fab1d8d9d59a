/*
 * A single shared instance with no state, used as the receiver type of a flow row's content
 * lambdas.
 */
package unnamed;

/** The receiver of a flow row's content (FlowRowScope); the items' modifiers are the renderer's. */
public final class FlowRowScope {
    public static final FlowRowScope INSTANCE = new FlowRowScope();

    private FlowRowScope() {
    }
}
