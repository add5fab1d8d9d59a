/*
 * A one-method source that gives a new iterator starting from a given index.
 */
package unnamed;

/** Where a SequenceIterable's elements come from: iterated from a start index on. */
public interface SequenceSource {
    java.util.Iterator iteratorFrom(int index);
}
