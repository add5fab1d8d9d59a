package unnamed;

import java.util.ListIterator;

/** A list iterator that cannot change its list: add, remove and set throw. */
public interface ImmutableIterator extends ListIterator {
}
