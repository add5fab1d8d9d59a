/*
 * Walks an IntSource from position 0 upward: nextInt returns the element at the current index and
 * then advances it, and hasNext compares the index with the source's size on every call.
 */
package unnamed;

public final class SourceIntIterator extends IntIteratorBase {

    public int index;
    public final IntSource source;

    public SourceIntIterator(IntSource intSource) {
        this.source = intSource;
    }

    @Override
    public final int nextInt() {
        IntSource intSource = this.source;
        int i = this.index;
        this.index = i + 1;
        return intSource.get(i);
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.source.size();
    }
}
