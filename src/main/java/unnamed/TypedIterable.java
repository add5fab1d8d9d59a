/*
 * Puts three kinds of source behind Iterable, with type choosing how data becomes an iterator.
 */
package unnamed;

import java.util.Iterator;

public final class TypedIterable implements Iterable, ReadOnlyCollection {
    public final byte type;
    public final Object data;

    public TypedIterable(Object data2, byte type2) {
        this.type = type2;
        this.data = data2;
    }

    @Override public final Iterator iterator() {
        byte index0 = TypedIterable.this.type;
        Object data0 = TypedIterable.this.data;
        // Type 0 invokes the action on each call for a fresh iterator, type 1 wraps a sequence,
        // and any other value treats data as a KeyedEnum.
        switch (index0) {
            case 0: return new IteratorAdapter((Iterator) ((Action) data0).invoke());
            case 1: return new SequenceIterator((IterableSequence) data0);
            default: return new KeyedEnumIterator((KeyedEnum) data0);
        }
    }
}
