package unnamed;

import java.util.Map;
import java.util.WeakHashMap;

/** The owner side of a ComposeView that modifier nodes reach through their layout node: its focus owner. */
public final class OwnerView {
    private static final Map<ComposeView, OwnerView> OWNERS = new WeakHashMap<>();

    public final ComposeView view;
    public final FocusOwnerState focusOwner = new FocusOwnerState();
    private final DragDropManager dragAndDropManager = new DragDropManager();
    /** Observes the state reads of the nodes' drawing and layout blocks (OwnerSnapshotObserver). */
    private final TimerDelegate snapshotObserver = new TimerDelegate();

    private OwnerView(ComposeView view) {
        this.view = view;
    }

    public static synchronized OwnerView of(ComposeView view) {
        return OWNERS.computeIfAbsent(view, OwnerView::new);
    }

    /** Drops the focus when its target has left the tree. */
    public void onFocusReset() {
        FocusableNode target = focusOwner.activeFocusTarget;
        if (target != null && !target.isAttached) {
            focusOwner.activeFocusTarget = null;
        }
    }

    public TimerDelegate getSnapshotObserver() {
        return snapshotObserver;
    }

    public DragDropManager getDragAndDropManager() {
        return dragAndDropManager;
    }

    /** The view group hosting the interop views: the ComposeView itself. */
    public ComposeView getAndroidViewsHandler$ui_release() {
        return view;
    }
}
