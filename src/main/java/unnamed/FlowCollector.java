/*
 * The Java emit and invoke default to each other. emit calls invoke, and invoke throws unless it
 * is overridden, so a collector that overrides neither fails on its first value. The kotlinx emit
 * wraps its continuation with ForeignContinuation.of and goes on through the Java emit.
 */
package unnamed;

/**
 * A flow collector: kotlinx's FlowCollector under its Java name. emit answers through invoke (the
 * name some collectors give their body), so a collector overrides one of the two.
 */
public interface FlowCollector extends kotlinx.coroutines.flow.FlowCollector<Object> {
    default Object emit(Object value, Continuation continuation) {
        return invoke(value, continuation);
    }

    default Object invoke(Object value, Continuation continuation) {
        throw new IllegalStateException(getClass().getName() + " does not define emit");
    }

    @Override
    default Object emit(Object value, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return emit(value, ForeignContinuation.of(continuation));
    }
}
