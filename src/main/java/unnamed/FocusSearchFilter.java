/*
 * Callback run during a focus probe. It first checks that focusedNode is still the owner's active
 * node, then searches from node in the stored direction. Mode 0 searches children for the target
 * as a FocusNode, and any other mode searches by the bounds of the target as a Placeable. It
 * returns TRUE when focus has moved elsewhere; otherwise it returns the search result, or null
 * when nothing was found and the probe is cancelled.
 */
package unnamed;

public final class FocusSearchFilter extends ByteCodeEnum implements CallbackConsumer {
    public final byte mode;
    public final FocusNode focusedNode;
    public final FocusNode node;
    public final Object target;
    public final byte direction;
    public final SwitchedLambda onFound;

    public FocusSearchFilter(
            FocusNode focusedNode, FocusNode node, Object target, int direction, SwitchedLambda onFound,
            byte mode) {
        super(1);
        this.mode = mode;
        this.focusedNode = focusedNode;
        this.node = node;
        this.target = target;
        // The direction arrives as an int and is narrowed to a byte, so only its low eight bits
        // are kept.
        this.direction = (byte) direction;
        this.onFound = onFound;
    }

    @Override
    public final Object invoke(Object probeObject) {
        byte mode = this.mode;
        Boolean result = null;
        SwitchedLambda onFound = this.onFound;
        byte direction = this.direction;
        Object target = this.target;
        FocusNode node = this.node;
        FocusNode focusedNode = this.focusedNode;
        FocusProbe focusProbe;
        switch (mode) {
            case 0: {
                focusProbe = (FocusProbe) probeObject;
                // If the owner's active node is no longer focusedNode, the result is TRUE and no
                // search runs.
                if (focusedNode != ((FocusOwnerImpl) ((FocusOwnerHolder) NodeChainUtils.ownerOf(node))
                        .getFocusOwner()).activeNode) {
                    result = Boolean.TRUE;
                } else {
                    boolean found = NotificationUtils.searchChildren(node, (FocusNode) target, direction, onFound);
                    // Keep searching (null) only while the probe reports more to look at.
                    if (found || !focusProbe.isCancelled()) {
                        result = found;
                    }
                }
                // Worked case: found false with isCancelled true leaves null; found false with the
                // probe not cancelled returns FALSE; found true always returns TRUE.
                return result;
            }
            default: {
                focusProbe = (FocusProbe) probeObject;
                if (focusedNode != ((FocusOwnerImpl) ((FocusOwnerHolder) NodeChainUtils.ownerOf(node))
                        .getFocusOwner()).activeNode) {
                    result = Boolean.TRUE;
                } else {
                    // Same rule as mode 0, but the search runs over the bounds of the target
                    // Placeable.
                    boolean found = FocusSearchHelper.searchBounds(direction, onFound, node, (Placeable) target);
                    if (found || !focusProbe.isCancelled()) {
                        result = found;
                    }
                }
                return result;
            }
        }
    }
}
