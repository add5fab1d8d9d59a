/*
 * Serves as the inner coordinator of a layout node. Measurement runs the node's measure policy,
 * and intrinsic queries go to the measure rule of the intrinsics policy. Hit tests check this node
 * and then its placed children. Alignment lines come from the delegate or, when there is none,
 * from the measure pass. The delegate exists from construction only under a lookahead root, and
 * otherwise from onInitialize.
 */
package unnamed;

public final class LayoutNodeWrapper extends LayoutCoordinator {
    /**
     * One style store shared by all instances, filled once in the static block below with the
     * default color, stroke width 1 and style 1.
     */
    public static final SavedStateStore DEFAULT_STYLE;

    /**
     * Modifier chain node handed out by getLayoutNodeModifier; it starts with an empty aggregate
     * child kind set, and its coordinator points back to this wrapper.
     */
    public final InnerTailNode tail;
    /**
     * Stays null until onInitialize unless the layout node already had a lookahead root;
     * get(AlignmentKey) prefers it over the measure pass when set.
     */
    public LayoutDelegate delegate;

    public LayoutNodeWrapper(LayoutTreeNode layoutNode2) {
        super(layoutNode2);

        InnerTailNode tail1 = new InnerTailNode();
        tail1.aggregateChildKindSet = 0;
        this.tail = tail1;
        this.tail.coordinator = LayoutNodeWrapper.this;
        this.delegate = layoutNode2.lookaheadRoot != null ? new LayoutDelegate(LayoutNodeWrapper.this) : null;
    }

    /**
     * Creates the delegate only if the constructor did not, so repeated calls keep the first one.
     */
    @Override public final void onInitialize() {
        boolean condition0 = this.delegate == null;
        if (condition0) {
            LayoutNodeWrapper.this.delegate = new LayoutDelegate(LayoutNodeWrapper.this);
        }
    }

    @Override public final AbstractLayoutDelegate getDelegate() {
        return this.delegate;
    }

    @Override public final ChainNode getLayoutNodeModifier() {
        return LayoutNodeWrapper.this.tail;
    }

    /**
     * Passes h on unchanged; the rule measures against the inner coordinator of the policy's node,
     * with that node's layout direction. The other three intrinsic methods follow the same path.
     */
    @Override public final int minIntrinsicWidth(int h) {
        IntrinsicsPolicy intrinsics1 = LayoutNodeWrapper.this.layoutNode.intrinsicsPolicy();
        MeasureRule measurePolicy0 = intrinsics1.measureRule();
        LayoutTreeNode node2 = (LayoutTreeNode) intrinsics1.layoutNode;
        int result = measurePolicy0.minIntrinsicWidth((LayoutCoordinator) node2.nodes.innerCoordinator, node2.getLayoutDirection(), h);
        return result;
    }

    /**
     * A pointer inside the bounds is a hit; outside them, a hit counts only at depth 1. On a hit
     * the children are asked, and hitDepth is put back to its saved value afterwards.
     */
    @Override public final void performHitTest(HitTestSource result, long pointer, HitTestSink hitResult, int depth, boolean hitTestResult) {
        LayoutTreeNode thisNode = LayoutNodeWrapper.this.layoutNode;
        boolean isHit;
        if (result.accepts(thisNode)) {
            if (!LayoutNodeWrapper.this.isInside(pointer)) {
                // outside the bounds only a finite touch-target distance still counts
                if (depth != 1 || (Float.floatToRawIntBits(LayoutNodeWrapper.this.distanceToEdge(pointer, LayoutNodeWrapper.this.lastSize())) & 0x7fffffff) >= 2139095040) {
                    isHit = false;
                } else {
                    // A pointer that only reaches the touch-target margin still hits, but the
                    // children are then tested with hitTestResult false.
                    hitTestResult = false;
                    isHit = true;
                }
            } else {
                isHit = true;
            }
        } else {
            isHit = false;
        }
        if (isHit) {
            int size2 = hitResult.hitDepth;
            MutableNodeVector children1 = thisNode.getZSortedChildren();
            Object[] content1 = children1.content;
            loop0:
            for (int index0 = children1.size - 1; index0 >= 0; index0--) {
                LayoutTreeNode node = (LayoutTreeNode) content1[index0];
                if (node.isPlaced()) {
                    result.dispatch(node, pointer, hitResult, depth, hitTestResult);
                    long id0 = hitResult.position();
                    // A hit from this child with a negative distance, inside its layer and outside
                    // the expanded bounds, stops the sibling loop. The exception is a kind-16
                    // modifier node under the child that consumes the hit: hitDepth is then set to
                    // the last value, and the next child is tried.
                    if (Pointers.getDistance(id0) < 0.0F && Pointers.isInLayer(id0) && !Pointers.isInExpandedBounds(id0)) {
                        LayoutCoordinator nodeCoordinator = (LayoutCoordinator) node.nodes.outerCoordinator;
                        nodeCoordinator.getClass();
                        // Starts from the kind-16 tail of the child's outer coordinator; when that
                        // tail is absent or detached, the walk is skipped and the loop stops.
                        ChainNode currentModifierNode0 = nodeCoordinator.findTail(NodeKind.of(16));
                        if (currentModifierNode0 != null && currentModifierNode0.isAttached) {
                            if (!currentModifierNode0.node.isAttached) {
                                StateChecks.throwIllegalState("visitLocalDescendants called on an unattached node");
                            }
                            ChainNode node1 = currentModifierNode0.node;
                            if ((node1.aggregateChildKindSet & 16) != 0) {
                                for (; node1 != null; node1 = node1.child) {
                                    if ((node1.kindSet & 16) != 0) {
                                        ChainNode node2 = node1;
                                        MutableNodeVector stack0 = null;
                                        // Depth-first walk without recursion. A delegator with one
                                        // kind-16 delegate continues straight into it. With two or
                                        // more, all of them go onto a stack, which is made on
                                        // first need with room for 16.
                                        while (node2 != null) {
                                            if (node2 instanceof ModifierNodeLike) {
                                                if (((ModifierNodeLike) node2).consumesHit()) {
                                                    hitResult.hitDepth = hitResult.values.size - 1;
                                                    continue loop0;
                                                }
                                            } else if ((node2.kindSet & 16) != 0 && node2 instanceof NodeDelegator) {
                                                ChainNode currentModifierNode20 = ((NodeDelegator) node2).delegate;
                                                int count3 = 0;
                                                for (; currentModifierNode20 != null; currentModifierNode20 = currentModifierNode20.child) {
                                                    if ((currentModifierNode20.kindSet & 16) != 0) {
                                                        if (++count3 == 1) {
                                                            node2 = currentModifierNode20;
                                                        } else {
                                                            if (stack0 == null) {
                                                                stack0 = new MutableNodeVector(new ChainNode[16]);
                                                            }
                                                            if (node2 != null) {
                                                                stack0.add(node2);
                                                                node2 = null;
                                                            }
                                                            stack0.add(currentModifierNode20);
                                                        }
                                                    }
                                                }
                                                if (count3 == 1) {
                                                    continue;
                                                }
                                            }
                                            // Takes the next pending node; the walk of this chain
                                            // node ends when pop yields null.
                                            node2 = NodeChainUtils.pop(stack0);
                                        }
                                    }
                                }
                            }
                        }
                        break;
                    }
                }
            }
            hitResult.hitDepth = size2;
            return;
        }
    }

    @Override public final int maxIntrinsicWidth(int h) {
        IntrinsicsPolicy intrinsics1 = LayoutNodeWrapper.this.layoutNode.intrinsicsPolicy();
        MeasureRule measurePolicy0 = intrinsics1.measureRule();
        LayoutTreeNode node2 = (LayoutTreeNode) intrinsics1.layoutNode;
        int result = measurePolicy0.maxIntrinsicWidth((LayoutCoordinator) node2.nodes.innerCoordinator, node2.getLayoutDirection(), h);
        return result;
    }

    @Override public final int maxIntrinsicHeight(int h) {
        IntrinsicsPolicy intrinsics1 = LayoutNodeWrapper.this.layoutNode.intrinsicsPolicy();
        MeasureRule measurePolicy0 = intrinsics1.measureRule();
        LayoutTreeNode node2 = (LayoutTreeNode) intrinsics1.layoutNode;
        int result = measurePolicy0.maxIntrinsicHeight((LayoutCoordinator) node2.nodes.innerCoordinator, node2.getLayoutDirection(), h);
        return result;
    }

    /**
     * Places this coordinator first; the measure pass hears of the placement only when isPlacing
     * is false afterwards.
     */
    @Override public final void placeAt(long position, float zIndex, CallbackConsumer layerBlock) {
        LayoutNodeWrapper.this.placeSelf(position, zIndex, layerBlock);
        if (LayoutNodeWrapper.this.isPlacing) return;
        LayoutPass layoutPass0 = LayoutNodeWrapper.this.layoutNode.passes.measurePass;
        layoutPass0.onPlaced();
    }

    /**
     * Each child's measure pass is marked NotUsed before the node's measure policy runs. The
     * policy's result becomes this coordinator's measured size, the delegate is then updated, and
     * the wrapper itself is returned as the placeable.
     */
    @Override public final PlaceableItem measure(long constraints) {
        LayoutNodeWrapper.this.measureSelf(constraints);
        LayoutTreeNode node1 = LayoutNodeWrapper.this.layoutNode;
        MutableNodeVector children0 = node1.getChildren();
        Object[] content0 = children0.content;
        int index0 = children0.size;
        for (int i = 0; i < index0; i++) {
            LayoutTreeNode node = (LayoutTreeNode) content0[i];
            node.passes.measurePass.state = UsageState.NotUsed;
        }
        setMeasuredSize(MeasureRule.of(node1.measurePolicy).measure(this, node1.getLayoutDirection(), constraints));
        updateDelegate();
        return this;
    }

    @Override public final int minIntrinsicHeight(int h) {
        IntrinsicsPolicy intrinsics1 = LayoutNodeWrapper.this.layoutNode.intrinsicsPolicy();
        MeasureRule measurePolicy0 = intrinsics1.measureRule();
        LayoutTreeNode node2 = (LayoutTreeNode) intrinsics1.layoutNode;
        int result = measurePolicy0.minIntrinsicHeight((LayoutCoordinator) node2.nodes.innerCoordinator, node2.getLayoutDirection(), h);
        return result;
    }

    /**
     * Without a delegate, the measure pass records the use of the line. During Measuring it sets
     * usedDuringParentMeasurement and, if its state is dirty, marks layout pending for alignment.
     * In other phases it sets usedDuringParentLayout. Nothing is recorded while a query is already
     * in progress.
     */
    @Override public final int get(AlignmentKey alignmentLine) {
        int result0;
        LayoutDelegate delegate0 = LayoutNodeWrapper.this.delegate;
        if (delegate0 != null) {
            result0 = delegate0.get(alignmentLine);
        } else {
            LayoutPass p0 = LayoutNodeWrapper.this.layoutNode.passes.measurePass;
            PassState layoutState0 = p0.passState;
            if (!p0.queryInProgress) {
                if (p0.owner.phase == MeasureState.Measuring) {
                    layoutState0.usedDuringParentMeasurement = true;
                    if (layoutState0.dirty) {
                        p0.layoutPending = true;
                        p0.layoutPendingForAlignment = true;
                    }
                } else {
                    layoutState0.usedDuringParentLayout = true;
                }
            }
            // The inner coordinator is flagged as querying alignment only for the span of
            // layoutChildren, before the map is read.
            p0.getInnerCoordinator().isQueryingAlignment = true;
            p0.layoutChildren();
            p0.getInnerCoordinator().isQueryingAlignment = false;
            Integer value1 = (Integer) layoutState0.alignmentLineMap.get(alignmentLine);
            // A line missing from the map yields Integer.MIN_VALUE rather than null.
            result0 = value1 != null ? value1 : Integer.MIN_VALUE;
        }
        return result0;
    }

    static {
        SavedStateStore layoutNodeWrapperStyle0 = StyleFactory.newStore();
        layoutNodeWrapperStyle0.setColor(Colors.DEFAULT);
        layoutNodeWrapperStyle0.setStrokeWidth(1.0F);
        layoutNodeWrapperStyle0.setStyle(1);
        DEFAULT_STYLE = layoutNodeWrapperStyle0;
    }
}
