/*
 * A read-only list iterator over an ArrayBackedList: add, remove and set throw
 * UnsupportedOperationException for every kind. Kind 0 walks the backing array between the list's
 * startIndex and endIndex, and position holds the absolute array index. Every other kind treats
 * the list's data as one element: position 0 means before it and 1 means after it. The two
 * secondary constructors build the list with ArrayBackedList.of from an iterator, then start kind
 * 0 at position 0.
 */
package unnamed;

public final class SequenceIterator implements ObjectListIterator {
    public final byte kind;
    public final ImmutableListBase source;
    /**
     * This is the only mutable state. next and previous move it, and the index methods derive from
     * it.
     */
    public int position;

    public SequenceIterator(ImmutableListBase source, int position, byte kind) {
        this.kind = kind;
        this.source = source;
        this.position = position;
    }

    @Override
    public final void add(Object element) {
        switch (this.kind) {
            case 0:
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final boolean hasNext() {
        boolean result = false;
        byte kind = this.kind;
        switch (kind) {
            case 0:
                // endIndex is exclusive. For example, with startIndex 2 and endIndex 5, positions
                // 2, 3 and 4 have a next element.
                return this.position < ((ArrayBackedList) this.source).endIndex() ? true : result;
            default:
                // Single-element kinds have a next element only before it has been returned.
                return this.position == 0 ? true : result;
        }
    }

    @Override
    public final boolean hasPrevious() {
        boolean result = false;
        byte kind = this.kind;
        switch (kind) {
            case 0:
                // startIndex is inclusive. A position of startIndex + 1 or more has an element
                // before it.
                return this.position > ((ArrayBackedList) this.source).startIndex() ? true : result;
            default:
                return this.position == 1 ? true : result;
        }
    }

    @Override
    public final Object next() {
        byte kind = this.kind;
        Object result = null;
        ImmutableListBase source = this.source;
        switch (kind) {
            case 0:
                if (this.hasNext()) {
                    // Reads the slot at position, then advances. At the end,
                    // CollectionErrors.throwNoSuchElement is called instead.
                    result = ((Object[]) ((ArrayBackedList) source).data)[this.position++];
                } else {
                    CollectionErrors.throwNoSuchElement();
                }
                return result;
            default:
                if (this.hasNext()) {
                    // Stepping past the single element sets position to 1, so hasNext turns false
                    // and hasPrevious true.
                    this.position = 1;
                    result = ((ArrayBackedList) source).data;
                } else {
                    CollectionErrors.throwNoSuchElement();
                }
                return result;
        }
    }

    @Override
    public final int nextIndex() {
        switch (this.kind) {
            case 0:
                // Indexes are relative to startIndex. For example, with startIndex 2 and position
                // 3, nextIndex is 1 and previousIndex is 0.
                return this.position - ((ArrayBackedList) this.source).startIndex();
            default:
                return this.position;
        }
    }

    @Override
    public final Object previous() {
        byte kind = this.kind;
        Object result = null;
        ImmutableListBase source = this.source;
        switch (kind) {
            case 0:
                if (this.hasPrevious()) {
                    // Decrements first, so previous returns the element just before position and
                    // leaves position on it. A following next returns the same element again.
                    result = ((Object[]) ((ArrayBackedList) source).data)[--this.position];
                } else {
                    CollectionErrors.throwNoSuchElement();
                }
                return result;
            default:
                if (this.hasPrevious()) {
                    // Steps back before the single element, so hasNext becomes true again.
                    this.position = 0;
                    result = ((ArrayBackedList) source).data;
                } else {
                    CollectionErrors.throwNoSuchElement();
                }
                return result;
        }
    }

    @Override
    public final int previousIndex() {
        switch (this.kind) {
            case 0:
                return this.position - 1 - ((ArrayBackedList) this.source).startIndex();
            default:
                return this.position - 1;
        }
    }

    @Override
    public final void remove() {
        switch (this.kind) {
            case 0:
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final void set(Object element) {
        switch (this.kind) {
            case 0:
            default:
                throw new UnsupportedOperationException();
        }
    }

    /** The elements of source from index on (state is not kept; scope is the caller's). */
    public SequenceIterator(SequenceSource source, int index, SequenceState state, Object scope) {
        // The caller's index selects where iteration starts in the source, and the resulting list
        // is then walked from array position 0.
        this(ArrayBackedList.of(source.iteratorFrom(index)), 0, (byte) 0);
    }

    /** The elements of a sequence. */
    public SequenceIterator(IterableSequence sequence) {
        this(ArrayBackedList.of(sequence.iterator()), 0, (byte) 0);
    }
}
