/*
 * Holds one mutable flag, shared between the filter and the views it serves.
 */
package unnamed;

/** A pointer interop filter: whether the view asked its parents not to intercept touch events. */
public final class TouchHandler {
    /**
     * Starts false, and callers set it directly.
     */
    public boolean consumed;
}
