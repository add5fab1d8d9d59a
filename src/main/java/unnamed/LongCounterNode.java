/*
 * A counter node that starts at zero, keeps its parent, and returns itself from asNode.
 */
package unnamed;

public final class LongCounterNode extends CounterNodeBase implements CounterHandle {
    public final CounterParent parent;
    public long counter;

    public LongCounterNode(CounterParent counterParent) {
        this.counter = 0L;
        this.parent = counterParent;
    }

    @Override
    public final CounterNodeBase asNode() {
        return this;
    }
}
