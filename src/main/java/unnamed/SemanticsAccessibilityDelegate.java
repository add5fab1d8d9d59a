/*
 * An accessibility delegate for a view hosted inside a compose layout tree. Populating a node info
 * first runs the default delegate, then hides the node if the owner's accessibility asks for it.
 * Next it points the info's parent at the nearest ancestor with semantics, or at the host view
 * itself. Finally it adds traversal-before and traversal-after links looked up by the node's
 * semantics id.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public final class SemanticsAccessibilityDelegate extends AccessibilityDelegateBase {
    public final ComposeHostView ownerView;
    public final LayoutTreeNode layoutNode;
    public final ComposeHostView hostView;

    public SemanticsAccessibilityDelegate(ComposeHostView ownerView, LayoutTreeNode layoutNode, ComposeHostView hostView) {
        this.ownerView = ownerView;
        this.layoutNode = layoutNode;
        this.hostView = hostView;
    }

    @Override
    public final void populateNodeInfo(View view, NodeInfoWrapper nodeInfo) {
        AccessibilityNodeInfo accessibilityNodeInfo = nodeInfo.info;
        // The default delegate runs first, so the changes that follow override what it set.
        this.originalDelegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
        ComposeHostView ownerView = this.ownerView;
        ComposeAccessibility accessibility = ownerView.accessibility;
        if (accessibility.shouldHideNodes()) {
            accessibilityNodeInfo.setVisibleToUser(false);
        }
        LayoutTreeNode layoutNode = this.layoutNode;
        // nearest ancestor that carries semantics
        LayoutTreeNode parent = layoutNode.getParent();
        while (parent != null && !parent.nodeChain.has(8)) {
            parent = parent.getParent();
        }
        Integer parentId = null;
        if (parent != null) {
            parentId = parent.semanticsId;
        }
        // An ancestor that is the semantics root is treated the same as having no ancestor. For
        // example, root id 1 and parent id 1 both resolve to -1.
        if (parentId != null) {
            int rootId = ownerView.getSemanticsOwner().getRootNode().id;
            if (parentId.intValue() == rootId) {
                parentId = -1;
            }
        } else {
            parentId = -1;
        }
        int virtualParentId = nodeInfo.virtualParentId = parentId;
        ComposeHostView hostView = this.hostView;
        // With a virtual id of -1 (View.NO_ID), Android makes the host view itself the parent. Any
        // other id names a virtual child of the host.
        accessibilityNodeInfo.setParent(hostView, virtualParentId);
        int nodeId = layoutNode.semanticsId;
        int beforeId = accessibility.traversalBeforeIds.lookup(nodeId);
        // A lookup result of -1 means this node has no traversal-before entry.
        if (beforeId != -1) {
            HostedView before = ViewUtils.findViewForId(ownerView.getAndroidViewsHandler$ui_release(), beforeId);
            int sdk = Build.VERSION.SDK_INT;
            // If a hosted Android view exists for the id, it is linked directly; otherwise the
            // link targets that virtual id under the host view. Both setters need API level 22 or
            // higher, but the extra is added on any version.
            if (before != null) {
                if (sdk >= 22) {
                    accessibilityNodeInfo.setTraversalBefore(before);
                }
            } else if (sdk >= 22) {
                accessibilityNodeInfo.setTraversalBefore(hostView, beforeId);
            }
            ownerView.addTraversalExtra(nodeId, accessibilityNodeInfo, accessibility.beforeExtraKey);
        }
        int afterId = accessibility.traversalAfterIds.lookup(nodeId);
        // The same steps apply for the traversal-after link, using the after extra key.
        if (afterId != -1) {
            HostedView after = ViewUtils.findViewForId(ownerView.getAndroidViewsHandler$ui_release(), afterId);
            int sdk = Build.VERSION.SDK_INT;
            if (after != null) {
                if (sdk >= 22) {
                    accessibilityNodeInfo.setTraversalAfter(after);
                }
            } else if (sdk >= 22) {
                accessibilityNodeInfo.setTraversalAfter(hostView, afterId);
            }
            ownerView.addTraversalExtra(nodeId, accessibilityNodeInfo, accessibility.afterExtraKey);
        }
    }
}
