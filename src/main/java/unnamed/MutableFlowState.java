package unnamed;

/**
 * A mutable state flow (kotlinx's MutableStateFlow) under another name; StateFlowSource is the
 * class, and a BackStackFlow is one too.
 */
public interface MutableFlowState extends kotlinx.coroutines.flow.MutableStateFlow<Object>, ValueFlow {
    // Raw parameter types: one method stands for both Flow's and SharedFlow's collect.
    @Override
    @SuppressWarnings("rawtypes")
    Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation);

    // The flow's own atomic compareAndSet wins over StateCell's unlocked default.
    @Override
    boolean compareAndSet(Object expect, Object update);
}
