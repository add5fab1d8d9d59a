/*
 * Wraps one given view as the only child of a HostedView. It exposes what a hosting layout reads:
 * its own LayoutNode2, an update action created once over this holder, and the update, reset and
 * release blocks through getters. getView returns the wrapped view, not the holder.
 */
package unnamed;

import android.content.Context;
import android.view.View;

/**
 * A HostedView holding the given view as its only child (ViewFactoryHolder): its layout node, and
 * the update, reset and release blocks run on the view (NodeUpdateTask); each block is a no-op
 * until set.
 */
public final class ViewNode extends HostedView {
    public final View hostedView;
    private final LayoutNode2 layoutNode = new LayoutNode2();
    /** Set once an update block is given: only then are the update's reads observed. */
    public boolean updateEnabled;
    /**
     * Created once with this holder and kind 5, so getUpdate returns the same instance every time.
     */
    private final Action update = new NodeUpdateTask(this, (byte) 5);
    private CallbackConsumer updateBlock = UpdateFlags.NO_OP;
    private CallbackConsumer resetBlock = UpdateFlags.NO_OP;
    private CallbackConsumer releaseBlock = UpdateFlags.NO_OP;

    public ViewNode(Context context, View view) {
        super(context);
        this.hostedView = view;
        // addView throws IllegalStateException if the view already has a parent, so the given view
        // must be detached first.
        addView(view);
    }

    @Override
    public View getView() {
        return hostedView;
    }

    public LayoutNode2 getLayoutNode() {
        return layoutNode;
    }

    public Action getUpdate() {
        return update;
    }

    public CallbackConsumer getUpdateBlock() {
        return updateBlock;
    }

    public CallbackConsumer getResetBlock() {
        return resetBlock;
    }

    public CallbackConsumer getReleaseBlock() {
        return releaseBlock;
    }

    /** After the release block: drops the saved-state entry, of which this holder registers none. */
    public void onReleased() {
    }
}
