/*
 * A mutable holder with one untyped field, null until something sets it.
 */
package unnamed;

/** A Box's content alignment as its placement block captures it (SwitchAction tag 0 reads value). */
public final class PlacementConfig {
    public Object value;
}
