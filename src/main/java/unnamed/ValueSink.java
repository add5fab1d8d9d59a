package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

/** A flow that values can be emitted into (the write side of kotlinx's MutableStateFlow). */
public interface ValueSink extends FlowCollector<Object> {
}
