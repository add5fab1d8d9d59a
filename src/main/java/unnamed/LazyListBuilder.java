/*
 * Records the list content as an ordered list of intervals and a running itemCount; lazyColumn
 * later walks the intervals in order, gives each item a global index and asks keyOf for its key.
 * items adds a run whose key and content type are functions of the index, while item adds a
 * one-item run whose key is a plain value.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The scope a lazy list's content block fills (LazyListScope): runs of items, each with its count,
 * optional key and content-type functions, and the composable that shows one item.
 */
public final class LazyListBuilder implements LazyListScope {
    /** One run of items added by items(...) or item(...). */
    static final class Interval {
        final int count;
        final Object key;
        final Object contentType;
        final ComposableLambda content;
        /**
         * single tells keyOf how to read key and tells lazyColumn how many arguments content
         * takes.
         */
        final boolean single;

        Interval(int count, Object key, Object contentType, ComposableLambda content, boolean single) {
            this.count = count;
            this.key = key;
            this.contentType = contentType;
            this.content = content;
            this.single = single;
        }
    }

    /**
     * The order of addition is the order of the items: an item's global index is the sum of the
     * earlier counts plus its local index.
     */
    final List<Interval> intervals = new ArrayList<>();
    /**
     * The sum of all counts; e.g. items(3, ...) then item(...) gives 4, with the single item at
     * index 3.
     */
    int itemCount;

    /** count items; key and contentType are functions of the index (or null), content takes (item scope, index). */
    @Override
    public void items(int count, Object key, Object contentType, ComposableLambda content) {
        intervals.add(new Interval(count, key, contentType, content, false));
        // count is added as given, with no check; a zero count adds an empty run.
        itemCount += count;
    }

    /** One item; key and contentType are values (or null), content takes the item scope. */
    public void item(Object key, Object contentType, ComposableLambda content) {
        intervals.add(new Interval(1, key, contentType, content, true));
        itemCount += 1;
    }

    /** The key of the item at index within its run: the key function's answer, else null. */
    static Object keyOf(Interval interval, int localIndex) {
        if (interval.key == null) {
            return null;
        }
        if (interval.single) {
            return interval.key;
        }
        // key is cast to a one-argument function and given the boxed local index; e.g. the third
        // item of a run gets key(2).
        return ((kotlin.jvm.functions.Function1<Object, Object>) interval.key).invoke(localIndex);
    }
}
