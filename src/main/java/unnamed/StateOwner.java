/*
 * Has a single method; StateAdapterBase keeps an owner of this type.
 */
package unnamed;

/** An object that owns a state and hands out its current value. */
public interface StateOwner {
    Object currentValue();
}
