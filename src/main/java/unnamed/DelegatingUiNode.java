/*
 * Keeps a singly linked list of delegate nodes, newest first, threaded through each delegate's
 * child link. addDelegate pushes onto the head and merges kind bits, and removeDelegate unlinks
 * one entry. onAttach and onDetach walk the whole list so each delegate's attached state matches
 * this node's.
 */
package unnamed;

/**
 * A modifier node that delegates to a chain of other nodes (DelegatingNode): delegate (also
 * firstDelegate) is the most recently added one, the others follow through child. Its other names
 * (NodeDelegator, DelegatingLink, DelegatingNode2) are subclasses; DelegatingNode2 is the one the
 * project's delegating nodes extend.
 */
public abstract class DelegatingUiNode extends LayoutModifierNode {
    public LayoutModifierNode delegate;
    public LayoutModifierNode firstDelegate;

    /** Adds a delegate: it shares this node's place in the chain and its kinds join this node's. */
    public final LayoutModifierNode addDelegate(LayoutModifierNode delegateNode) {
        delegateNode.node = node;
        // Linking the old head as child pushes the new delegate on front: adding A then B gives
        // the list B, A.
        delegateNode.setChild(delegate);
        delegate = delegateNode;
        // After an add, and after removing the head, firstDelegate equals delegate.
        firstDelegate = delegateNode;
        // Kinds are merged with bitwise OR, so kinds 0b01 and 0b10 give 0b11.
        setKinds(kindSet | delegateNode.kindSet);
        // A delegate added while this node is attached is attached at once; before that, onAttach
        // attaches it later.
        if (attached && !delegateNode.attached) {
            delegateNode.markAttached(layoutNode);
        }
        return delegateNode;
    }

    @Override
    public void onAttach() {
        // Skipping attached delegates means a second call attaches nothing twice.
        for (LayoutModifierNode d = delegate; d != null; d = d.child) {
            if (!d.attached) {
                d.markAttached(layoutNode);
            }
        }
    }

    @Override
    public void onDetach() {
        for (LayoutModifierNode d = delegate; d != null; d = d.child) {
            if (d.attached) {
                d.markDetached();
            }
        }
    }

    /** undelegate(node): takes it out of the delegate chain and detaches it. */
    public final void removeDelegate(LayoutModifierNode node) {
        LayoutModifierNode previous = null;
        // previous trails d by one, so the predecessor can be relinked around d.
        for (LayoutModifierNode d = delegate; d != null; previous = d, d = d.child) {
            if (d == node) {
                // Removing the head moves both head fields to the next delegate, which is null
                // when it was the only one.
                if (previous == null) {
                    delegate = d.child;
                    firstDelegate = delegate;
                } else {
                    previous.setChild(d.child);
                }
                if (d.attached) {
                    d.markDetached();
                }
                // Only the first match is removed; a node that is not in the list is ignored.
                return;
            }
        }
    }
}
