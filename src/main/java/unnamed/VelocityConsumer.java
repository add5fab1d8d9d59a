package unnamed;

public interface VelocityConsumer {
    /**
     * Returns how much of the available velocity was used.
     */
    long consumeVelocity(Scope scope, long available, ScrollBounds bounds, long dispatchedSoFar);
}
