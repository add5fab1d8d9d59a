/*
 * Both public fields start at 0 and are changed directly by whoever holds the counter.
 */
package unnamed;

/**
 * A mutable int shared with a callback. The rule engine's tallies use count; the cache reader's
 * budgets and the condition evaluator's token position use value.
 */
public class Counter {
    public int count;
    public int value;
}
