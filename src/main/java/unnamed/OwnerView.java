package unnamed;

import java.util.Map;
import java.util.WeakHashMap;

/** The owner side of a ComposeView that modifier nodes reach through their layout node: its focus owner. */
public final class OwnerView {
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

    /** The scope the root's children are placed in: the host's width and direction, at the stand-in's unit density. */
    public DensityMeasureScope getPlacementScope() {
        Direction direction = view.getLayoutDirection() == android.view.View.LAYOUT_DIRECTION_RTL ? Direction.Rtl : Direction.Ltr;
        return new LayoutPlacementScope(new UnitDensity(), direction, view.getWidth());
    }

    /** The view group hosting the interop views: the ComposeView itself. */
    public ComposeView getAndroidViewsHandler$ui_release() {
        return view;
    }
}
