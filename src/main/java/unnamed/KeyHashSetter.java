/*
 * An interface extending six others; its static apply forwards to NodeUpdater.applyKeyHash, and
 * the cast throws ClassCastException unless setter is a NodeSetter.
 */
package unnamed;

/** A name of the node setter (see NodeSetter). */
public interface KeyHashSetter extends ComposeNodeRef, PropertySetter, NodeProperty, ei, UpdateFunction, HashSetter {
    /** Writes the compound key hash into the current node (see NodeUpdater.applyKeyHash). */
    static void apply(int hash, ComposeContext composer, int value, ComposeNodeRef setter) {
        NodeUpdater.applyKeyHash(hash, composer, value, (NodeSetter) setter);
    }
}
