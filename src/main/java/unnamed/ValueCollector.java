/*
 * Receives a flow's emitted values one at a time through emit.
 */
package unnamed;

/** A collector of a flow's values (kotlinx's FlowCollector): emit is called with each value in turn. */
public interface ValueCollector {
    Object emit(Object value, ContinuationHandle frame);
}
