package unnamed;

/** A node of a counter tree. */
public abstract class CounterNodeBase {
}
