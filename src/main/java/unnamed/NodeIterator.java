/*
 * Walks the entries of a LinkedEntryMap from the head along next links. It also listens for
 * removals, so a removed current entry does not strand the cursor.
 */
package unnamed;

import java.util.Iterator;

public final class NodeIterator extends Callback implements Iterator {
    public LinkedEntry current;
    public final LinkedEntryMap owner;
    public boolean first;

    public NodeIterator(LinkedEntryMap owner2) {
        this.owner = owner2;
        this.first = true;
    }

    /**
     * When the removed entry is the cursor, the cursor steps back to its prev. If there is none,
     * first is set again and the next call restarts at the head.
     */
    public final void dispatch(LinkedEntry event) {
        boolean condition0 = event == NodeIterator.this.current;
        if (condition0) {
            NodeIterator.this.current = NodeIterator.this.current.prev;
            NodeIterator.this.first = NodeIterator.this.current == null;
        }
    }

    /**
     * Before the first next() only the head matters; afterwards the current entry's next link
     * decides.
     */
    @Override public final boolean hasNext() {
        if (NodeIterator.this.first) {
            if (NodeIterator.this.owner.head == null) return false;
        } else {
            LinkedEntry cursor0 = NodeIterator.this.current;
            if (cursor0 == null || cursor0.next == null) return false;
        }
        return true;
    }

    @Override public final Object next() {
        if (NodeIterator.this.first) {
            NodeIterator.this.first = false;
            LinkedEntry local0 = NodeIterator.this.owner.head;
            NodeIterator.this.current = local0;
            return local0;
        }
        LinkedEntry result0 = NodeIterator.this.current;
        LinkedEntry local00 = result0 != null ? result0.next : null;
        NodeIterator.this.current = local00;
        return local00;
    }

    /** A removal reported as a callback event: the removed entry. */
    @Override public final void dispatch(CallbackEvent event) {
        dispatch((LinkedEntry) event);
    }
}
