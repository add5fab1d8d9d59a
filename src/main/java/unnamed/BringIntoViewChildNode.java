package unnamed;

/**
 * A node that asks to be brought into view when it gains focus (BringIntoViewRequester's node);
 * ActionCoroutine block 2 asks for it through ev1.Z. The focusable node that ToggleRequestFunction
 * hands to block 2 is one.
 */
public abstract class BringIntoViewChildNode extends AttachedNode {
}
