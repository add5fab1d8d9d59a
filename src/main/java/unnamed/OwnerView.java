package unnamed;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The owner side of a ComposeView that modifier nodes reach through their layout node: its focus
 * owner and its open text input session.
 */
public final class OwnerView implements PlatformInputOwner, FocusOwnerHolder {
    private static final Map<ComposeView, OwnerView> OWNERS = new WeakHashMap<>();

    /** The view, held weakly so that its entry in OWNERS does not keep it alive. */
    public final WeakReference<ComposeView> view;
    public final FocusOwnerState focusOwner = new FocusOwnerState();
    private final DragDropManager dragAndDropManager = new DragDropManager();
    /** The job of the open text input session, null when none is open. */
    public kotlinx.coroutines.Job inputSession;
    /** Observes the state reads of the nodes' drawing and layout blocks (OwnerSnapshotObserver). */
    private final TimerDelegate snapshotObserver = new TimerDelegate();

    private OwnerView(ComposeView view) {
        this.view = new WeakReference<>(view);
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

    public TimerDelegate getSnapshotObserver() {
        return snapshotObserver;
    }

    public DragDropManager getDragAndDropManager() {
        return dragAndDropManager;
    }

    /** The scope the root's children are placed in: the host's width and direction, at the stand-in's unit density. */
    public DensityMeasureScope getPlacementScope() {
        ComposeView host = view.get();
        Direction direction = host.getLayoutDirection() == android.view.View.LAYOUT_DIRECTION_RTL ? Direction.Rtl : Direction.Ltr;
        return new LayoutPlacementScope(new UnitDensity(), direction, host.getWidth());
    }

    /** The view group hosting the interop views: the ComposeView itself. */
    public ComposeView getAndroidViewsHandler$ui_release() {
        return view.get();
    }

    @Override
    public Object textInputSession(kotlin.jvm.functions.Function2 block, kotlin.coroutines.Continuation continuation) {
        return InputSessions.run(this, block, continuation);
    }
}
