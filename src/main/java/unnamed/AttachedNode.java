package unnamed;

/** A modifier node whose changes reset the owner's focus state when it toggles (see ToggleNode). */
public abstract class AttachedNode extends LayoutModifierNode {
}
