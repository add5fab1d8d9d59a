/*
 * Shared singletons: one instance of itself, a spring config created from two zero floats, and an
 * edge-snap behavior built with kind 0.
 */
package unnamed;

public final class Defaults2 {
    public static final Defaults2 INSTANCE = new Defaults2();
    public static final SpringConfig DEFAULT_STATE = NMethod.createSpring(0.0F, 0.0F, null, 7);
    public static final EdgeSnapBehavior DEFAULT_HANDLER = new EdgeSnapBehavior((byte) 0);
}
