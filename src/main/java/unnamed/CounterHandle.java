/*
 * Callers reach the node through asNode without knowing the handle's concrete type.
 */
package unnamed;

/** A handle that gives the counter node behind it (LongCounterNode is its own). */
public interface CounterHandle {
    CounterNodeBase asNode();
}
