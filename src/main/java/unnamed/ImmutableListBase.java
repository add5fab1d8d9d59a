/*
 * A random-access List contract for immutable lists that adds an immutable iterator and a
 * snapshot; toImmutable returns the same list.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public interface ImmutableListBase extends List, RandomAccess {
    @Override
    boolean contains(Object value);

    @Override
    Object get(int index);

    @Override
    boolean isEmpty();

    ImmutableIterator immutableIterator();

    ImmutableListBase snapshot();

    /** The list as an immutable one: itself. */
    default ImmutableListBase toImmutable() {
        return this;
    }
}
