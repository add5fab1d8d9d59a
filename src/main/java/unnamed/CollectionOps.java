/*
 * Static collection helpers that always return new collections and leave their input collections
 * unchanged. Many are thin aliases, so each behaviour lives in one method such as drop, first,
 * plus, toList or chunkPairs, and the aliases only forward. Searches use null-aware equals, sets
 * keep first-seen order, and sorting copies before it sorts.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

/**
 * Kotlin's collection extensions (kotlin.collections) as Java statics. The short names (k0, l0,
 * n0, w0, z0, J0) are the same functions under the names some callers use.
 */
public final class CollectionOps {
    private CollectionOps() {
    }

    // ---- elements ----

    public static Object first(Iterable<?> items) {
        Iterator<?> it = items.iterator();
        // Empty iterables, lists included, throw NoSuchElementException with "Collection is
        // empty."
        if (!it.hasNext()) {
            throw new NoSuchElementException("Collection is empty.");
        }
        return it.next();
    }

    /**
     * An empty iterable and a leading null element both give null.
     */
    public static Object firstOrNull(Iterable<?> items) {
        Iterator<?> it = items.iterator();
        return it.hasNext() ? it.next() : null;
    }

    /**
     * Lists are read by index in one step; other iterables are walked to their end, keeping the
     * last item seen.
     */
    public static Object last(Iterable<?> items) {
        if (items instanceof List) {
            List<?> list = (List<?>) items;
            if (list.isEmpty()) {
                throw new NoSuchElementException("List is empty.");
            }
            return list.get(list.size() - 1);
        }
        Iterator<?> it = items.iterator();
        if (!it.hasNext()) {
            throw new NoSuchElementException("Collection is empty.");
        }
        Object last = it.next();
        while (it.hasNext()) {
            last = it.next();
        }
        return last;
    }

    /**
     * An empty Collection gives null here before last can throw; a non-empty one, or any other
     * iterable, goes on to last.
     */
    public static Object lastOrNull(Iterable<?> items) {
        if (items instanceof Collection && ((Collection<?>) items).isEmpty()) {
            return null;
        }
        return last(items);
    }

    /**
     * Out-of-range indexes give null: index 3 on a three-element list gives null, and so does -1.
     */
    public static <T> T getOrNull(int index, List<T> list) {
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }

    public static Object singleOrNull(List<?> list) {
        return list.size() == 1 ? list.get(0) : null;
    }

    /**
     * Membership is indexOf finding a position, so even a Collection is walked rather than asked
     * through its contains.
     */
    public static boolean contains(Object element, Iterable<?> items) {
        return indexOf(element, items) >= 0;
    }

    public static boolean containsElement(Object element, Iterable<?> items) {
        return contains(element, items);
    }

    /**
     * Counts positions from 0 and returns the first match under null-aware equals: b in [a, b, b]
     * gives 1, and no match gives -1.
     */
    public static int indexOf(Object element, Iterable<?> items) {
        int index = 0;
        for (Object item : items) {
            if (item == null ? element == null : item.equals(element)) {
                return index;
            }
            index++;
        }
        return -1;
    }

    // ---- parts ----

    public static List drop(Iterable<?> items, int n) {
        if (n < 0) {
            throw new IllegalArgumentException("Requested element count " + n + " is less than zero.");
        }
        ArrayList<Object> out = new ArrayList<>();
        int i = 0;
        for (Object item : items) {
            // i is compared before it grows, so the first n items are skipped: n = 2 on [a, b, c]
            // keeps [c], and n past the size gives an empty list.
            if (i++ >= n) {
                out.add(item);
            }
        }
        return out;
    }

    public static List take(Iterable<?> items, int n) {
        if (n < 0) {
            throw new IllegalArgumentException("Requested element count " + n + " is less than zero.");
        }
        ArrayList<Object> out = new ArrayList<>();
        for (Object item : items) {
            // The size check comes before each add, so the result stops at n items; n = 0 gives an
            // empty list.
            if (out.size() >= n) {
                break;
            }
            out.add(item);
        }
        return out;
    }

    /** Consecutive pairs: [a, b, c, d] gives [[a, b], [c, d]]; an odd last element stands alone. */
    public static ArrayList chunkPairs(Iterable<?> items) {
        ArrayList<List<Object>> out = new ArrayList<>();
        List<Object> chunk = null;
        for (Object item : items) {
            // A new chunk opens for the first item and whenever the current one is full: [a, b, c]
            // fills [a, b], then opens [c]; no items give an empty list.
            if (chunk == null || chunk.size() == 2) {
                chunk = new ArrayList<>(2);
                out.add(chunk);
            }
            chunk.add(item);
        }
        return out;
    }

    /**
     * chunkedInPairs, toPairs and toArrayList all forward to chunkPairs unchanged.
     */
    public static ArrayList chunkedInPairs(Iterable<?> items) {
        return chunkPairs(items);
    }

    public static ArrayList toPairs(Iterable<?> items) {
        return chunkPairs(items);
    }

    /** Key/value arguments as pairs (see chunkPairs). */
    public static ArrayList toArrayList(Iterable<?> items) {
        return chunkPairs(items);
    }

    // ---- combining ----

    public static ArrayList plus(Collection<?> first, Iterable<?> second) {
        // first is copied into the new list before second is appended, so both keep their order.
        ArrayList<Object> out = new ArrayList<>(first);
        for (Object item : second) {
            out.add(item);
        }
        return out;
    }

    public static ArrayList plusAll(Collection<?> first, Iterable<?> second) {
        return (ArrayList) plus(first, second);
    }

    public static List plusElement(Collection<?> items, Object element) {
        ArrayList<Object> out = new ArrayList<>(items);
        out.add(element);
        return out;
    }

    /** A new map with first's entries, then second's (second wins on equal keys). */
    public static LinkedHashMap mergeMaps(Map<?, ?> first, Map<?, ?> second) {
        // A key in both maps keeps first's position but takes second's value: {a=1, b=2} merged
        // with {b=3, c=4} gives {a=1, b=3, c=4}.
        LinkedHashMap<Object, Object> out = new LinkedHashMap<>(first);
        out.putAll(second);
        return out;
    }

    public static String joinToString(Iterable<?> items, String separator, String prefix, String postfix,
                                      Object transform, int mask) {
        StringBuilder out = new StringBuilder();
        // mask bit 1 uses ", " in place of separator, bits 2 and 4 empty the prefix and postfix,
        // and bit 32 drops transform; with mask 7 and no transform, [a, b] gives "a, b".
        joinTo(items, out, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, (mask & 32) != 0 ? null : transform);
        return out.toString();
    }

    /** Appends the items one per line, each through transform (a one-argument function). */
    public static StringBuilder joinTo(Iterable<?> items, StringBuilder out, Object transform, int mask) {
        // Always uses a newline separator with no prefix or postfix; a null transform appends each
        // item as is.
        return joinTo(items, out, "\n", "", "", transform);
    }

    @SuppressWarnings("unchecked")
    private static StringBuilder joinTo(Iterable<?> items, StringBuilder out, String separator, String prefix,
                                        String postfix, Object transform) {
        out.append(prefix);
        // first puts the separator only between items, so a single item gets none and no items
        // give just prefix and postfix.
        boolean first = true;
        for (Object item : items) {
            if (!first) {
                out.append(separator);
            }
            first = false;
            // transform must be a Function1; without it, append turns a null item into "null".
            out.append(transform != null ? ((kotlin.jvm.functions.Function1<Object, Object>) transform).invoke(item) : item);
        }
        out.append(postfix);
        return out;
    }

    // ---- conversions ----

    public static List toList(Iterable<?> items) {
        ArrayList<Object> out = new ArrayList<>();
        for (Object item : items) {
            out.add(item);
        }
        return out;
    }

    public static List copyOf(Iterable<?> items) {
        return toList(items);
    }

    public static ArrayList toMutableList(Iterable<?> items) {
        // The cast holds because toList always builds an ArrayList, so the caller may change the
        // result.
        return (ArrayList) toList(items);
    }

    public static Set toSet(Iterable<?> items) {
        // LinkedHashSet drops repeats by equals and hashCode and keeps first-seen order: [b, a, b]
        // gives [b, a].
        LinkedHashSet<Object> out = new LinkedHashSet<>();
        for (Object item : items) {
            out.add(item);
        }
        return out;
    }

    public static LinkedHashSet toMutableSet(Iterable<?> items) {
        return (LinkedHashSet) toSet(items);
    }

    public static HashSet toHashSet(Iterable<?> items) {
        HashSet<Object> out = new HashSet<>();
        for (Object item : items) {
            out.add(item);
        }
        return out;
    }

    public static List distinct(Iterable<?> items) {
        // First occurrences survive in their order: [1, 2, 1, 3] gives [1, 2, 3].
        return toList(toSet(items));
    }

    // ---- order ----

    @SuppressWarnings("unchecked")
    public static List sorted(Iterable<?> items) {
        List<Object> out = toList(items);
        // Natural order through Comparable: elements that cannot be compared with one another
        // throw ClassCastException during the sort, and the stable List.sort keeps equal elements
        // in their order.
        out.sort((Comparator<Object>) (a, b) -> ((Comparable<Object>) a).compareTo(b));
        return out;
    }

    public static List sortedCopy(Iterable<?> items) {
        return sorted(items);
    }

    @SuppressWarnings("unchecked")
    public static List sortedWith(Iterable<?> items, Comparator comparator) {
        List<Object> out = toList(items);
        out.sort(comparator);
        return out;
    }

    public static List sortedCopy(Iterable<?> items, Comparator comparator) {
        return sortedWith(items, comparator);
    }

    /** The list in reverse order (a descending sort from an ascending one). */
    public static List unmodifiable(List<?> list) {
        // Copies, then reverses: [1, 2, 3] gives a new mutable [3, 2, 1], and the input is
        // untouched.
        List<Object> out = new ArrayList<>(list);
        Collections.reverse(out);
        return out;
    }

    // ---- the same functions under short names ----

    public static List k0(List<?> list, int n) {
        // k0, l0, n0, w0, z0 and J0 forward to drop, first, getOrNull, last, plus and
        // toMutableList.
        return drop(list, n);
    }

    public static Object l0(List<?> list) {
        return first(list);
    }

    public static <T> T n0(int index, List<T> list) {
        return getOrNull(index, list);
    }

    public static Object w0(List<?> list) {
        // Unlike CollectionExtensions.w0, this w0 throws on an empty list instead of giving null.
        return last(list);
    }

    public static List z0(Collection<?> first, Iterable<?> second) {
        return plus(first, second);
    }

    public static ArrayList J0(Iterable<?> items) {
        return toMutableList(items);
    }

    /** A new list of items followed by element (Kotlin's Collection.plus(element)). */
    public static ArrayList plus(Collection<?> items, Object element) {
        // Overloads are picked by static type: an argument typed as an Iterable picks
        // plus(Collection, Iterable) and is spread element by element, while any other type is
        // added here as one element.
        ArrayList result = new ArrayList(items);
        result.add(element);
        return result;
    }

    /** toSet: the items as a set in their order. */
    public static java.util.Set M0(Iterable<?> items) {
        java.util.LinkedHashSet<Object> set = new java.util.LinkedHashSet<>();
        for (Object item : items) {
            set.add(item);
        }
        return set;
    }
}
