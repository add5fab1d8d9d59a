package unnamed;

/** A read-only list iterator over an array-backed immutable list. */
public interface ObjectListIterator extends ListIteratorBase {
}
