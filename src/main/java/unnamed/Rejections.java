/*
 * Gives out one shared throwing rejection handler, the same instance on every call.
 */
package unnamed;

public abstract class Rejections {
    private static final RejectionHandler REJECT = new ThrowingRejectionHandler();

    public static RejectionHandler reject() {
        return REJECT;
    }
}
