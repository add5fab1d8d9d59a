/*
 * Passes the value collection's backing store and the given iterator up to SourceCollector, adding
 * nothing else.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/** SourceCollector over a map's values: yields each value, recording its slot. */
public final class SlotValueCollector extends SourceCollector {
    public SlotValueCollector(ValueCollection source, SourceIterator iterator, Continuation<Object> completion) {
        super(source.backing, iterator);
    }
}
