package unnamed;

/** A modifier node as a delegating node keeps the delegate it added (DelegatableNode). */
public interface NodeHandle {
}
