/*
 * The private constructor keeps instances from being made elsewhere; only the type matters.
 */
package unnamed;

/** The extra argument of a synthetic constructor that reaches a private one. */
public final class AccessorMarker {
    private AccessorMarker() {
    }
}
