/*
 * Abstract with one mutable field, so the node can be assigned after construction.
 */
package unnamed;

/** An overscroll effect (OverscrollEffect): effectNode is the node that shows it, delegated to by the scrolling container. */
public abstract class EffectKey {
    public LayoutModifierNode effectNode;
}
