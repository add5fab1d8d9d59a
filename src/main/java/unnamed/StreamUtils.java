/*
 * Builds lazy, iterator-backed sequences and turns them into collections. transform and filter
 * build a fresh iterator on each iterator() call, so they can be walked many times. generate
 * allows only one walk. A source for filter, toSet and toList may be any Iterable or a
 * Traversable. iteratorOf casts anything else to Traversable and so fails with ClassCastException.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Lazy sequences (kotlin.sequences). */
public final class StreamUtils {
    private StreamUtils() {
    }

    /** generateSequence(seed, next): seed, next(seed), ... until next gives null; empty for a null seed. */
    public static Traversable transform(Object seed, CallbackConsumer next) {
        // Each iterator restarts from seed. next is called inside next(), when an element is
        // handed out, to get the one after it. Example: seed 1 with next x -> (x < 3 ? x + 1 :
        // null) gives 1, 2, 3.
        return () -> new Iterator<Object>() {
            private Object current = seed;

            @Override
            public boolean hasNext() {
                return current != null;
            }

            @Override
            public Object next() {
                if (current == null) {
                    throw new NoSuchElementException();
                }
                Object value = current;
                current = next.invoke(value);
                return value;
            }
        };
    }

    /** The elements of source (an Iterable or a Traversable) for which predicate gives true, lazily. */
    public static Traversable filter(Object source, CallbackConsumer predicate) {
        return () -> new Iterator<Object>() {
            // The source's iterator is taken when this iterator is built, once per iterator()
            // call.
            private final Iterator<?> it = iteratorOf(source);
            private Object next;
            private boolean ready;

            @Override
            public boolean hasNext() {
                // Pulls from the source until a match is buffered, so calling hasNext twice does
                // not skip elements. Only a Boolean TRUE counts as a match; null or other results
                // drop the element.
                while (!ready && it.hasNext()) {
                    Object candidate = it.next();
                    if (Boolean.TRUE.equals(predicate.invoke(candidate))) {
                        next = candidate;
                        ready = true;
                    }
                }
                return ready;
            }

            @Override
            public Object next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                // Clearing the flag makes the next hasNext pull again rather than return the same
                // element.
                ready = false;
                return next;
            }
        };
    }

    /** generateSequence(next): next's answers until it gives null; it can be iterated only once. */
    public static Traversable generate(Action next) {
        // The flag lives outside the lambda, so it is shared by every iterator() call on the
        // returned sequence; the second call throws.
        boolean[] iterated = {false};
        return () -> {
            if (iterated[0]) {
                throw new IllegalStateException("This sequence can be consumed only once.");
            }
            iterated[0] = true;
            return new Iterator<Object>() {
                private Object pending;
                private boolean ready;
                private boolean done;

                @Override
                public boolean hasNext() {
                    // Once next gives null, done stops any further calls to it, even if it would
                    // later give a value.
                    if (!ready && !done) {
                        pending = next.invoke();
                        if (pending == null) {
                            done = true;
                        } else {
                            ready = true;
                        }
                    }
                    return ready;
                }

                @Override
                public Object next() {
                    if (!hasNext()) {
                        throw new NoSuchElementException();
                    }
                    ready = false;
                    return pending;
                }
            };
        };
    }

    /** The distinct elements of source (an Iterable or a Traversable) in iteration order. */
    public static java.util.Set<Object> toSet(Object source) {
        // A LinkedHashSet keeps first-seen order and drops later duplicates by equals.
        java.util.LinkedHashSet<Object> set = new java.util.LinkedHashSet<>();
        for (Iterator<?> it = iteratorOf(source); it.hasNext(); ) {
            set.add(it.next());
        }
        return set;
    }

    /** The elements of source (an Iterable or a Traversable) in a new list. */
    public static java.util.List<Object> toList(Object source) {
        java.util.ArrayList<Object> list = new java.util.ArrayList<>();
        for (Iterator<?> it = iteratorOf(source); it.hasNext(); ) {
            list.add(it.next());
        }
        return list;
    }

    private static Iterator<?> iteratorOf(Object source) {
        // Iterable wins when the source is both. A null source fails the instanceof check and then
        // throws NullPointerException on iterator().
        if (source instanceof Iterable<?> iterable) {
            return iterable.iterator();
        }
        return ((Traversable) source).iterator();
    }

    /** drop(n): source without its first count items. */
    public static TokenStream drop(Traversable source, int count) {
        return new TokenStream(source, count);
    }
}
