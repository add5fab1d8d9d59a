/*
 * Lets a BackStackFlow be used where a kotlinx Flow with a readable current value is expected:
 * getValue and collect both forward to source.flow, so collectors see exactly that flow's
 * emissions and nothing is cached here.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.Flow;

/** A BackStackFlow seen as a kotlinx Flow with a current value, for collectAsState. */
public final class EntryFlowWrapper implements Flow<Object>, ValueHolder {
    public final BackStackFlow source;

    public EntryFlowWrapper(BackStackFlow source) {
        this.source = source;
    }

    @Override
    public Object getValue() {
        return source.flow.getValue();
    }

    @Override
    public Object collect(FlowCollector<? super Object> collector, Continuation<? super kotlin.Unit> continuation) {
        return source.flow.collect(collector, continuation);
    }
}
