package unnamed;

/** A modifier node that delegates to a chain of other nodes (DelegatingNode); delegate is the first. */
public abstract class DelegatingUiNode extends ModifierNode {
    public ModifierNode delegate;
}
