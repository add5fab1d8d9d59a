/*
 * Pairs a platform node info with its parent's virtual id, which stays -1 until a caller sets a
 * virtual parent.
 */
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

/**
 * A platform node info with the virtual id of its parent under the host view
 * (AccessibilityNodeInfoCompat); -1 while the parent is the host view itself.
 */
public final class NodeInfoWrapper {
    public final AccessibilityNodeInfo info;
    public int virtualParentId = -1;

    public NodeInfoWrapper(AccessibilityNodeInfo info) {
        this.info = info;
    }
}
