/*
 * Re-exports ComposeNodes' node factory and four layout-node setters as static fields. A caller
 * that reads them here gets the very same objects as ComposeNodes holds, and the private
 * constructor prevents any instance.
 */
package unnamed;

/** The node constructor and setters under another short name: b, d, e, f and g are ComposeNodes'. */
public final class ComposeUiNodeSetters extends NodeSetters {
    public static final ComposeNodes.NodeFactoryLambda b = ComposeNodes.b;
    public static final LayoutNodeSetter d = ComposeNodes.d;
    public static final LayoutNodeSetter e = ComposeNodes.e;
    public static final LayoutNodeSetter f = ComposeNodes.f;
    public static final LayoutNodeSetter g = ComposeNodes.g;

    private ComposeUiNodeSetters() {
    }
}
