package unnamed;

import java.util.Map;
import java.util.WeakHashMap;

/** The owner side of a ComposeView that modifier nodes reach through their layout node: its focus owner. */
public final class OwnerView implements FocusOwnerHolder {
    private static final Map<ComposeView, OwnerView> OWNERS = new WeakHashMap<>();

    public final ComposeView view;
    public final FocusOwnerState focusOwner = new FocusOwnerState();
    private final DragDropManager dragAndDropManager = new DragDropManager();

    private OwnerView(ComposeView view) {
        this.view = view;
    }

    public static synchronized OwnerView of(ComposeView view) {
        return OWNERS.computeIfAbsent(view, OwnerView::new);
    }

    /** The focus owner as a search beyond bounds reads it, at the time of asking. */
    @Override
    public Object getFocusOwner() {
        return new FocusOwnerImpl(focusOwner.activeTarget);
    }

    /** Drops the focus when its target has left the tree. */
    public void onFocusReset() {
        FocusableNode target = focusOwner.activeFocusTarget;
        if (target != null && !target.isAttached) {
            focusOwner.activeFocusTarget = null;
        }
    }

    public DragDropManager getDragAndDropManager() {
        return dragAndDropManager;
    }

    /** The view group hosting the interop views: the ComposeView itself. */
    public ComposeView getAndroidViewsHandler$ui_release() {
        return view;
    }
}
