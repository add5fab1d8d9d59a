/*
 * One method: the node answers with the map of values it provides.
 */
package unnamed;

/** A modifier node that provides modifier-local values to the nodes below it (ModifierLocalModifierNode). */
public interface ModifierLocalNode {
    ModifierLocalMap providedValues();
}
