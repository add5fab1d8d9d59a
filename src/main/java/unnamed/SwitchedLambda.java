/*
 * Runs one of several small callbacks chosen by the kind byte, reading up to three captured
 * objects whose types depend on that kind. Branches draw a hosted view, create a state binding,
 * test drag-and-drop targets, set layer alpha, scale and color, resolve a color per mode option,
 * format a timing label, or check a focus-search result. Each branch casts its argument and
 * captures to the types it expects, so a kind must be paired with matching captures.
 */
package unnamed;

import android.graphics.Canvas;
import android.view.View;

public final class SwitchedLambda extends ByteCodeEnum implements CallbackConsumer {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * This form always builds kind 0 and stores viewToDraw as second and owner as third, the slots
     * from which the drawing branch reads them.
     */
    public SwitchedLambda(ViewNode node, LayoutElement owner, ViewNode viewToDraw) {
        super(1);
        this.kind = (byte) 0;
        this.first = node;
        this.third = owner;
        this.second = viewToDraw;
    }

    /** A kind that captures nothing; 26 prints a compile timing (nanoseconds) as NAME=Xms. */
    public SwitchedLambda(byte kind) {
        this(null, null, null, kind);
    }

    public SwitchedLambda(Object obj, Object obj2, Object obj3, byte captureA) {
        super(1);
        this.kind = captureA;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final Object invoke(Object candidate) {
        byte branch = this.kind;
        boolean result = false;
        UnitResult resultUnit = UnitResult.INSTANCE;
        switch (branch) {
            case 0: {
                DrawingScope drawScope = (DrawingScope) candidate;
                HostedView holder = (ViewNode) this.first;
                LayoutElement owner = (LayoutElement) this.third;
                View viewToDraw = (ViewNode) this.second;
                CanvasWrapper canvasWrapper = drawScope.getDrawContext().getCanvas();
                // Nothing is drawn for a GONE view; otherwise drawing stays true while the view is
                // drawn and is cleared afterwards, and the view is drawn only when the owner view
                // passes ViewChecks.accepts.
                if (holder.getView().getVisibility() != 8) {
                    holder.drawing = true;
                    OwnerView ownerView = owner.ownerView;
                    OwnerView attached = null;
                    if (ViewChecks.accepts(ownerView)) {
                        attached = ownerView;
                    }
                    if (attached != null) {
                        Canvas canvas = CanvasAccess.nativeCanvas(canvasWrapper);
                        attached.getAndroidViewsHandler$ui_release().getClass();
                        viewToDraw.draw(canvas);
                    }
                    holder.drawing = false;
                }
                return resultUnit;
            }
            case 1: {
                EffectScope scope = (EffectScope) candidate;
                SourceState source = (SourceState) this.first;
                StateValueWrapper segment = (StateValueWrapper) this.third;
                return new StateBinding(source, this.second, segment, (byte) 0);
            }
            case 2: {
                TraversalAction traversalResult;
                Attachable node2 = (Attachable) candidate;
                TreeNode node3 = (TreeNode) node2;
                OwnerView root = (OwnerView) SharedHelpers.requireOwner((TreeNode) this.second);
                DragDropManager manager = (DragDropManager) root.getDragAndDropManager();
                // A node is a hit only when the drag-and-drop manager lists it as interested and
                // the drop event's position falls inside its bounds; it is then stored in the
                // holder and the traversal stops, so the first such node wins.
                if (manager.interestedNodes.contains(node3)
                        && DropHelpers.isWithinBounds(node3, Keys.positionOf((DropEvent) this.third))) {
                    ((HolderRef) this.first).element = node2;
                    traversalResult = TraversalAction.CancelTraversal;
                } else {
                    traversalResult = TraversalAction.ContinueTraversal;
                }
                return traversalResult;
            }
            case 3: {
                LayerScope layer = (LayerScope) candidate;
                ObservedState scale = (ObservedState) this.second;
                ObservedState alpha = (ObservedState) this.first;
                // A null alpha or scale state leaves that property at 1.0, and a null color state
                // gives ColorValue.UNSPECIFIED; scale X and Y read the same state.
                layer.setAlpha(alpha != null ? ((Number) alpha.getValue()).floatValue() : 1.0f);
                layer.setScaleX(scale != null ? ((Number) scale.getValue()).floatValue() : 1.0f);
                layer.setScaleY(scale != null ? ((Number) scale.getValue()).floatValue() : 1.0f);
                ObservedState backgroundColorNode = (ObservedState) this.third;
                long backgroundColor = backgroundColorNode != null ? ((ColorValue) backgroundColorNode.getValue()).value : ColorValue.UNSPECIFIED;
                layer.setColor(backgroundColor);
                return resultUnit;
            }
            case 4: {
                ModeOption scopeType = (ModeOption) candidate;
                ColorSettings modifierLocalReadScope = (ColorSettings) this.third;
                long defaultColor = ColorValue.UNSPECIFIED;
                // Ordinals 0 and 2 yield UNSPECIFIED; ordinal 1 yields the captured color, or
                // UNSPECIFIED when none was captured; any other ordinal goes to throwUnsupported.
                switch (scopeType.ordinal()) {
                    case 0: {
                        ThemeColors overrider = modifierLocalReadScope.colors;
                        return new ColorValue(defaultColor);
                    }
                    case 1: {
                        ColorValue color = (ColorValue) this.first;
                        long value = color != null ? color.value : defaultColor;
                        return new ColorValue(value);
                    }
                    case 2: {
                        ThemeColors overrider2 = modifierLocalReadScope.colors;
                        return new ColorValue(defaultColor);
                    }
                }
                TypedDispatcher.throwUnsupported();
                return null;
            }
            case 26: {
                LabeledValue timing = (LabeledValue) candidate;
                // Integer division truncates, so 2500000 ns prints as 2ms.
                return timing.id + "=" + ((Number) timing.value).longValue() / 1000000L + "ms";
            }
            default: {
                FocusTarget focused = (FocusTarget) candidate;
                // Returns false when the result is the captured start target, null after reporting
                // an error when it is the owner's root target, and otherwise the Boolean from the
                // captured callback.
                if (Equality.areEqual(focused, (FocusTarget) this.first)) {
                } else if (Equality.areEqual(focused, ((FocusOwner) this.second).rootTarget)) {
                    Logger3.reportError("Focus search landed at the root.");
                    return null;
                } else {
                    result = (Boolean) ((CallbackConsumer) this.third).invoke(focused);
                }
                return result;
            }
        }
    }
}
