package unnamed;

/** A name of the delegating modifier node (see DelegatingUiNode). */
public abstract class NodeDelegator extends DelegatingUiNode {
}
