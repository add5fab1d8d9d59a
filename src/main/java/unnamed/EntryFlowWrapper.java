package unnamed;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

/** A BackStackFlow seen as a kotlinx StateFlow, for collectAsState. */
public final class EntryFlowWrapper implements StateFlow<Object> {
    public final BackStackFlow source;

    public EntryFlowWrapper(BackStackFlow source) {
        this.source = source;
    }

    @Override
    public Object getValue() {
        return source.flow.getValue();
    }

    @Override
    public List<Object> getReplayCache() {
        return source.flow.getReplayCache();
    }

    @Override
    public Object collect(FlowCollector<? super Object> collector, Continuation<?> continuation) {
        return source.flow.collect(collector, continuation);
    }
}
