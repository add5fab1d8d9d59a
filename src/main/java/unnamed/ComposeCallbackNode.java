/*
 * A single shared node operation that takes the Action at argument 0 and appends it to the
 * holder's ElementList; the other parameters of apply are ignored.
 */
package unnamed;

public final class ComposeCallbackNode extends NodeBase {
    public static final ComposeCallbackNode INSTANCE;

    static {
        // The arguments 0, 1, 1 go unchanged to NodeBase.
        ComposeCallbackNode composeCallbackNode = new ComposeCallbackNode(0, 1, 1);
        INSTANCE = composeCallbackNode;
    }

    public ComposeCallbackNode(int i, int i1, int i2) {
        super(i, i1, i2);
    }

    @Override
    public final void apply(ArgumentScope argumentScope, NodeContext nodeContext, LocationTracker locationTracker, ElementHolder elementHolder, Fetcher fetcher) {
        Action element = (Action) argumentScope.argument(0);
        ElementList list = (ElementList) elementHolder.elements;
        list.add(element);
    }
}
