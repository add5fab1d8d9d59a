/*
 * Runs one step of a layout pass for a MeasurePassDelegate, chosen by the kind byte. Kind 0 places
 * the node's children and reconciles their place orders. Kind 1 re-measures the outer coordinator
 * with the delegate's last constraints. Any other kind places the outer coordinator at the
 * delegate's last position and z-index. Every step returns UnitValue.INSTANCE.
 */
package unnamed;

public final class LayoutPassTask extends ByteCodeEnum implements Action {
    public final byte kind;
    public final MeasurePassDelegate layoutNode;

    public LayoutPassTask(MeasurePassDelegate layoutNode, byte b) {
        super(0);
        this.kind = b;
        this.layoutNode = layoutNode;
    }

    @Override
    public final Object run() {
        byte b = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        MeasurePassDelegate delegate = this.layoutNode;
        switch (b) {
            case 0:
                // Before placement every child is marked unplaced: its old order is saved,
                // placeOrder becomes Integer.MAX_VALUE, placedByParent is cleared and usage
                // InLayoutBlock drops to NotUsed, while the parent's counter restarts at 0.
                NodeLayoutDelegate measure = delegate.layoutDelegate;
                measure.nextPlaceOrder = 0;
                NodeVector nodes = measure.node.getChildren();
                Object[] content = nodes.content;
                int size = nodes.size;
                for (int i = 0; i < size; i++) {
                    MeasurePassDelegate child = ((LayoutNode2) content[i]).layoutDelegate.measureDelegate;
                    child.previousPlaceOrder = child.placeOrder;
                    child.placeOrder = Integer.MAX_VALUE;
                    child.placedByParent = false;
                    if (child.usage == UsageKind.InLayoutBlock) {
                        child.usage = UsageKind.NotUsed;
                    }
                }
                LayoutNode2 node = measure.node;
                LayoutNode2 parentNode = measure.node;
                NodeVector nodes2 = node.getChildren();
                Object[] content2 = nodes2.content;
                int size2 = nodes2.size;
                // The flag is cleared before placement and copied into previouslyUsed afterwards,
                // so previouslyUsed reflects only this pass.
                for (int i = 0; i < size2; i++) {
                    ((LayoutNode2) content2[i]).layoutDelegate.measureDelegate.alignmentLines.usedDuringPlacement = false;
                }
                // The checks below read place orders after this call, so it must stay between the
                // reset loops and those checks.
                delegate.getInnerCoordinator().getMeasureResult().placeChildren();
                NodeVector nodes3 = parentNode.getChildren();
                Object[] content3 = nodes3.content;
                int size3 = nodes3.size;
                for (int i = 0; i < size3; i++) {
                    LayoutNode2 childNode = (LayoutNode2) content3[i];
                    NodeLayoutDelegate childDelegate = childNode.layoutDelegate;
                    // A changed order invalidates the parent's z-sort and layer; for example, a
                    // child at order 2 last pass that is now at 0 triggers both. A child still at
                    // Integer.MAX_VALUE was not placed this pass and is marked not placed, along
                    // with its lookahead delegate when there is one.
                    if (childDelegate.measureDelegate.previousPlaceOrder != childNode.getPlaceOrder()) {
                        parentNode.invalidateZSort();
                        parentNode.invalidateLayer();
                        if (childNode.getPlaceOrder() == Integer.MAX_VALUE) {
                            if (childDelegate.hasLookahead) {
                                LookaheadDelegate lookahead = childDelegate.lookaheadDelegate;
                                lookahead.setPlaced(false);
                            }
                            childDelegate.measureDelegate.markNotPlaced();
                        }
                    }
                }
                NodeVector nodes4 = parentNode.getChildren();
                Object[] content4 = nodes4.content;
                int size4 = nodes4.size;
                for (int i = 0; i < size4; i++) {
                    AlignmentState lines = ((LayoutNode2) content4[i]).layoutDelegate.measureDelegate.alignmentLines;
                    lines.previouslyUsed = lines.usedDuringPlacement;
                }
                return unit;
            case 1:
                // Re-measures using the constraints saved from the last measurement.
                delegate.layoutDelegate.outerCoordinator().measure(delegate.lastConstraints);
                return unit;
            default:
                NodeLayoutDelegate measure2 = delegate.layoutDelegate;
                PlacementHolder holder = measure2.outerCoordinator().placementHolder;
                // Uses the placement scope of the outer coordinator's holder when there is one,
                // and otherwise the owner's scope found from the node.
                DensityMeasureScope placementScope = holder != null ? holder.placementScope : ((OwnerView) OwnerLookup.requireOwner(measure2.node)).getPlacementScope();
                CallbackConsumer layerBlock = delegate.layerBlock;
                if (layerBlock == null) {
                    LayoutResult outer = measure2.outerCoordinator();
                    long position = delegate.lastPosition;
                    float zIndex = delegate.lastZIndex;
                    placementScope.applyLayer(outer);
                    // The saved position is shifted by the coordinator's apparentOffset before
                    // placing; both branches do this and differ only in passing null or the layer
                    // block.
                    outer.placeAt(PackedOffset.add(position, outer.apparentOffset), zIndex, null);
                } else {
                    LayoutResult outer2 = measure2.outerCoordinator();
                    long position2 = delegate.lastPosition;
                    float zIndex2 = delegate.lastZIndex;
                    placementScope.applyLayer(outer2);
                    outer2.placeAt(PackedOffset.add(position2, outer2.apparentOffset), zIndex2, layerBlock);
                }
                return unit;
        }
    }
}
