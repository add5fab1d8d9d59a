package unnamed;

/** A read-only list iterator as immutable lists hand them out. */
public interface ListIteratorBase extends ImmutableIterator {
}
