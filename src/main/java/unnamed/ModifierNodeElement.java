/*
 * An element's contract: create makes a fresh node for a new position, and update copies this
 * element's values onto a node that already exists.
 */
package unnamed;

/**
 * A modifier element that creates a modifier node (ModifierNodeElement). When a layout node's
 * modifier changes, an element equal in class to the old one at the same place updates the old
 * node instead of creating a new one.
 */
public abstract class ModifierNodeElement implements ModifierElement {
    public abstract ModifierNode create();

    public abstract void update(ModifierNode node);
}
