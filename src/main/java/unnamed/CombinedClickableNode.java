package unnamed;

/**
 * A clickable's node that also takes long clicks (CombinedClickableNode): P is
 * its onLongClick, which ActionCoroutine block 0 runs once a key has been held for the long-press
 * timeout.
 */
public class CombinedClickableNode extends ModifierNode {
    public ZeroArgFunction P;
}
