/*
 * Fills a NodeInfoWrapper's node for a view by handing its wrapped info to a shared platform
 * delegate; a subclass overrides populateNodeInfo to add to or replace that.
 */
package unnamed;

import android.view.View;

/**
 * A view's accessibility delegate (AccessibilityDelegateCompat): populateNodeInfo fills a node
 * info, by default through the platform's own delegate.
 */
public class AccessibilityDelegateBase {
    /**
     * One stateless platform delegate is shared by every instance.
     */
    private static final View.AccessibilityDelegate DEFAULT_DELEGATE = new View.AccessibilityDelegate();

    /** The platform's delegate, which fills in what the view reports by itself. */
    public final View.AccessibilityDelegate originalDelegate = DEFAULT_DELEGATE;

    public void populateNodeInfo(View view, NodeInfoWrapper nodeInfo) {
        // Only the wrapper's info field is passed, and the platform delegate writes into it in
        // place.
        originalDelegate.onInitializeAccessibilityNodeInfo(view, nodeInfo.info);
    }
}
