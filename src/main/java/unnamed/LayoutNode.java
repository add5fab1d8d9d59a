/*
 * Builds a tree over layout nodes: a node's children are its nearest descendants carrying kind bit
 * 8, and its parent is found by findParent. A node that is inclusive with mergesDescendants set
 * (isLookaheadRoot) lists only nested such nodes as children. Through resolveState it folds the
 * configs of its other descendants into a copy of its own. Bounds come from the coordinator of the
 * first active FocusTargetNode on the modifier chain, or else from the chain's inner coordinator.
 * Extra children made by createChild carry a callback-filled config, are marked delegated, hold an
 * explicit parent and borrow that parent's coordinator.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class LayoutNode {
    /**
     * Set only on nodes from createChild; such nodes get no children from gatherChildren and take
     * their coordinator from findParent().
     */
    public boolean delegated;
    /**
     * Assigned by createChild; when null, findParent searches the layout tree instead.
     */
    public LayoutNode parent;
    public final LayoutModifierNode node;
    /**
     * Decides in findParent whether a merging ancestor is sought first. It is passed to
     * findDelegateNode for every collected child, and together with mergesDescendants it makes
     * isLookaheadRoot true.
     */
    public final boolean inclusive;
    public final LayoutNode2 layoutNode;
    public final ChannelHandler chainState;
    /** chainState under the name the merge policies read it by (unmergedConfig). */
    public final ChannelHandler handler;
    public final int depth;
    /** chainState under the name the traversal ordering reads it by. */
    public final ChannelHandler config;
    /** The semantics id: the layout node's (SemanticsNode.id). */
    public final int id;

    public LayoutNode(LayoutModifierNode node, boolean inclusive, LayoutNode2 layoutNode, ChannelHandler chainState) {
        this.node = node;
        this.inclusive = inclusive;
        this.layoutNode = layoutNode;
        this.chainState = chainState;
        this.handler = chainState;
        // depth and id are copied once from layoutNode and do not follow later changes to it.
        this.depth = layoutNode.depth;
        this.config = chainState;
        this.id = layoutNode.semanticsId;
    }

    /** getChildren under the name the traversal ordering calls. */
    public static List childrenOf(int flags, LayoutNode node) {
        return getChildren(flags, node);
    }

    /** The bounds in window coordinates (boundsInWindow) as the traversal ordering compares them. */
    public final LayoutCoordinates getBounds() {
        // When no attached coordinator exists, this reads the edges of Placeable.EMPTY.
        Placeable bounds = getBoundsCoordinates();
        return new LayoutCoordinates(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }

    /**
     * Lists a node's children, with behavior chosen by flag bits; flags 4, as used by
     * hasNoLookaheadChildren, sets neither bit 1 nor bit 2.
     */
    public static List getChildren(int flags, LayoutNode other) {
        boolean applyLayers = false;
        // Bit 1 lets a non-inclusive node bypass the clearsChildren cut below; on an inclusive
        // node it changes nothing.
        if ((flags & 1) != 0) {
            applyLayers = !other.inclusive;
        }
        // With bit 2 clear, gatherChildren also adds the synthetic children built from localKey
        // and textKey; e.g. flags 1 gives withExtras true, and flags 3 gives false.
        boolean withExtras = (flags & 2) == 0;

        if (!applyLayers && other.chainState.clearsChildren) {
            return IndexHolder.emptyList;
        }

        ArrayList result = new ArrayList();
        // A merging inclusive node lists only the nearest descendants that are themselves such
        // nodes; result merely gathers the intermediate nodes visited.
        if (other.isLookaheadRoot()) {
            ArrayList leaves = new ArrayList();
            other.collectLeaves(result, leaves);
            return leaves;
        } else {
            return other.gatherChildren(result, withExtras);
        }
    }

    /**
     * Climbs ancestors until one has an active FocusTargetNode with a coordinator, then returns
     * that coordinator's localBoundingBoxOf(coordinator, true); when no ancestor is left, the
     * result is Placeable.EMPTY.
     */
    public final Placeable measure(NodeCoordinator coordinator) {
        LayoutNode ancestor = findParent();
        if (ancestor == null) {
            return Placeable.EMPTY;
        }

        LayoutModifierNode cursor = (LayoutModifierNode) ancestor.layoutNode.nodes.head;
        LayoutModifierNode current = null;
        // The labeled block lets the inner loops jump straight out once an active target is found;
        // if the head's aggregateKindSet lacks bit 8, the search is skipped.
        search:
        if ((cursor.aggregateKindSet & 8) != 0) {
            while (cursor != null) {
                if ((cursor.kindSet & 8) != 0) {
                    LayoutModifierNode currentField = cursor;
                    MutableNodeVector vector = null;
                    while (currentField != null) {
                        if (currentField instanceof FocusTargetNode) {
                            if (((FocusTargetNode) currentField).isActive()) {
                                current = currentField;
                                break search;
                            }
                        } else if ((currentField.kindSet & 8) != 0 && currentField instanceof DelegatingNode2) {
                            LayoutModifierNode child = ((DelegatingNode2) currentField).delegate;
                            int count = 0;
                            while (child != null) {
                                if ((child.kindSet & 8) != 0) {
                                    if (++count == 1) {
                                        currentField = child;
                                    } else {
                                        if (vector == null) {
                                            vector = new MutableNodeVector(new LayoutModifierNode[16]);
                                        }
                                        if (currentField != null) {
                                            vector.add(currentField);
                                            currentField = null;
                                        }
                                        vector.add(child);
                                    }
                                }
                                child = child.child;
                            }
                            if (count == 1) {
                                continue;
                            }
                        }
                        // Reached after a non-delegating node, an inactive target, or a delegate
                        // list with zero or several matches; pop supplies the next pending node.
                        currentField = NodeChainUtils.pop(vector);
                    }
                }
                // The scan of the chain stops at the first node whose aggregateKindSet lacks bit
                // 8.
                if ((cursor.aggregateKindSet & 8) == 0) {
                    break;
                }
                cursor = cursor.child;
            }
        }

        FocusTargetNode focusNode = (FocusTargetNode) current;
        NodeCoordinator nodeCoordinator = null;
        if (focusNode != null) {
            nodeCoordinator = NodeChainUtils.requireCoordinator(focusNode, 8);
        }
        // With no target, or no coordinator for it, the search repeats from the next ancestor up.
        if (nodeCoordinator == null) {
            return ancestor.measure(coordinator);
        }
        return nodeCoordinator.localBoundingBoxOf(coordinator, true);
    }

    /**
     * Makes a synthetic child whose config starts with merging and clearing off and is then filled
     * by callback. The LayoutNode2 constructor receives depth plus 1000000000 for a modifier-local
     * child and depth plus 2000000000 otherwise, e.g. 1000000003 and 2000000003 at depth 3.
     */
    public final LayoutNode createChild(ModifierLocal modifierLocal, CallbackConsumer callback) {
        ChannelHandler chain = new ChannelHandler();
        chain.mergesDescendants = false;
        chain.clearsChildren = false;
        callback.apply(chain);

        LayoutNode child = new LayoutNode(new CallbackNode(callback), false, new LayoutNode2(true, depth + (modifierLocal != null ? 1000000000 : 2000000000)), chain);
        // These two fields make findParent return this node and make getCoordinator use this
        // node's coordinator.
        child.delegated = true;
        child.parent = this;
        return child;
    }

    /**
     * Appends, in child order, the nearest attached and non-deactivated descendants whose node
     * chain has bit 8, without descending below them; other descendants are searched through.
     */
    public final void collectDescendants(LayoutNode2 root, ArrayList list) {
        MutableNodeVector vector = root.childrenVector();
        Object[] elements = vector.content;
        int size = vector.size;

        for (int i = 0; i < size; i++) {
            LayoutNode2 item = (LayoutNode2) elements[i];
            if (item.isAttached() && !item.deactivated) {
                if (item.nodes.has(8)) {
                    list.add(ComposeUtils.findDelegateNode(item, inclusive));
                } else {
                    collectDescendants(item, list);
                }
            }
        }
    }

    /**
     * A delegated node borrows its parent's coordinator, or returns null without a parent;
     * otherwise the active focus target's coordinator wins over the chain's inner coordinator.
     */
    public final NodeCoordinator getCoordinator() {
        if (delegated) {
            LayoutNode ancestor = findParent();
            return ancestor != null ? ancestor.getCoordinator() : null;
        } else {
            FocusTargetNode focusTarget = findFirstInputNode();
            if (focusTarget != null) {
                return NodeChainUtils.requireCoordinator(focusTarget, 8);
            }
            return (LayoutNodeWrapper) this.layoutNode.nodes.innerCoordinator;
        }
    }

    /**
     * Appends this node's direct children to list, puts each merging inclusive one into leaves,
     * and recurses into the others unless they clear children.
     */
    public final void collectLeaves(ArrayList list, ArrayList leaves) {
        int startSize = list.size();
        gatherChildren(list, false);
        int endSize = list.size();

        // The bounds are fixed before recursing, so entries appended by deeper calls are not
        // walked again at this level.
        for (; startSize < endSize; startSize++) {
            LayoutNode ancestor = (LayoutNode) list.get(startSize);
            if (ancestor.isLookaheadRoot()) {
                leaves.add(ancestor);
            } else if (!ancestor.chainState.clearsChildren) {
                ancestor.collectLeaves(list, leaves);
            }
        }
    }

    /**
     * Without mergesDescendants, returns the first active FocusTargetNode on the chain. With it,
     * returns the first active one that isPreferred, else the first active one, else null.
     */
    public final FocusTargetNode findFirstInputNode() {
        if (!chainState.mergesDescendants) {
            LayoutModifierNode head = (LayoutModifierNode) layoutNode.nodes.head;
            if ((head.aggregateKindSet & 8) != 0) {
                for (; head != null; head = head.child) {
                    if ((head.kindSet & 8) != 0) {
                        LayoutModifierNode cursor = head;
                        Object current = cursor;
                        MutableNodeVector vector = null;

                        while (current != null) {
                            if (current instanceof FocusTargetNode) {
                                FocusTargetNode focusNode = (FocusTargetNode) current;
                                if (focusNode.isActive()) {
                                    return focusNode;
                                }
                            } else if ((cursor.kindSet & 8) != 0 && current instanceof DelegatingNode2) {
                                LayoutModifierNode child = ((DelegatingNode2) current).delegate;
                                int count = 0;

                                while (child != null) {
                                    if ((child.kindSet & 8) != 0) {
                                        if (++count == 1) {
                                            cursor = child;
                                            current = cursor;
                                        } else {
                                            if (vector == null) {
                                                vector = new MutableNodeVector(new LayoutModifierNode[16]);
                                            }
                                            if (current != null) {
                                                vector.add(current);
                                                cursor = null;
                                                current = null;
                                            }
                                            vector.add(child);
                                        }
                                    }
                                    child = child.child;
                                }

                                if (count == 1) {
                                    continue;
                                }
                            }

                            cursor = NodeChainUtils.pop(vector);
                            current = cursor;
                        }
                    }

                    if ((head.aggregateKindSet & 8) == 0) {
                        break;
                    }
                }
            }
        } else {
            LayoutModifierNode head = (LayoutModifierNode) layoutNode.nodes.head;
            if ((head.aggregateKindSet & 8) == 0) {
                return null;
            }

            // Remembers the first active target in case no preferred one turns up later in the
            // chain.
            Object firstFocus = null;
            for (; head != null; head = head.child) {
                if ((head.kindSet & 8) != 0) {
                    LayoutModifierNode cursor = head;
                    MutableNodeVector vector = null;

                    while (cursor != null) {
                        if (cursor instanceof FocusTargetNode) {
                            FocusTargetNode focusNode = (FocusTargetNode) cursor;
                            if (focusNode.isActive()) {
                                if (focusNode.isPreferred()) {
                                    return focusNode;
                                }

                                if (firstFocus == null) {
                                    firstFocus = focusNode;
                                }
                            }
                        } else if ((cursor.kindSet & 8) != 0 && cursor instanceof DelegatingNode2) {
                            LayoutModifierNode child = ((DelegatingNode2) cursor).delegate;
                            int count = 0;

                            while (child != null) {
                                if ((child.kindSet & 8) != 0) {
                                    if (++count == 1) {
                                        cursor = child;
                                    } else {
                                        if (vector == null) {
                                            vector = new MutableNodeVector(new LayoutModifierNode[16]);
                                        }
                                        if (cursor != null) {
                                            vector.add(cursor);
                                            cursor = null;
                                        }
                                        vector.add(child);
                                    }
                                }
                                child = child.child;
                            }

                            if (count == 1) {
                                continue;
                            }
                        }

                        cursor = NodeChainUtils.pop(vector);
                    }
                }

                if ((head.aggregateKindSet & 8) == 0) {
                    break;
                }
            }
            return (FocusTargetNode) firstFocus;
        }
        return null;
    }


    /**
     * Returns localBoundingBoxOf for this node's coordinator, called on the coordinator from
     * StringChecks.findRoot; a missing coordinator, or one whose tail is not attached, gives
     * Placeable.EMPTY.
     */
    public final Placeable getLayoutCoordinates() {
        NodeCoordinator coordinator = getCoordinator();
        if (coordinator != null) {
            if (!coordinator.getTail().attached) {
                coordinator = null;
            }
            if (coordinator != null) {
                return StringChecks.findRoot(coordinator).localBoundingBoxOf(coordinator, true);
            }
        }
        return Placeable.EMPTY;
    }

    /**
     * Same attachment checks as getLayoutCoordinates, but measured with
     * StringChecks.boundsInWindow.
     */
    public final Placeable getBoundsCoordinates() {
        NodeCoordinator coordinator = getCoordinator();
        if (coordinator != null) {
            if (!coordinator.getTail().attached) {
                coordinator = null;
            }
            if (coordinator != null) {
                return StringChecks.boundsInWindow(coordinator);
            }
        }
        return Placeable.EMPTY;
    }

    /**
     * A merging inclusive node returns a copy of chainState with the config of every descendant
     * that is not itself such a node merged in; any other node returns the very same object as
     * chainState.
     */
    public final ChannelHandler resolveState() {
        boolean lookaheadRoot = isLookaheadRoot();
        ChannelHandler state = this.chainState;
        if (lookaheadRoot) {
            ChannelHandler chain = state.copy();
            collectStates(new ArrayList<>(), chain);
            return chain;
        } else {
            return state;
        }
    }

    /**
     * An explicit parent wins. Otherwise an inclusive node first looks for the nearest ancestor
     * whose config merges descendants. Failing that, or for a non-inclusive node, the nearest
     * ancestor carrying bit 8 is used; with neither, the result is null.
     */
    public final LayoutNode findParent() {
        LayoutNode p = this.parent;
        if (p != null) {
            return p;
        }

        LayoutNode2 root = this.layoutNode;
        boolean inclusiveFlag = this.inclusive;
        LayoutNode2 walker = null;

        if (inclusiveFlag) {
            for (LayoutNode2 candidate = root.getParent(); candidate != null; candidate = candidate.getParent()) {
                ChannelHandler chain = candidate.getConfig();
                if (chain != null && chain.mergesDescendants) {
                    walker = candidate;
                    break;
                }
            }
        }

        if (walker == null) {
            walker = root.getParent();
            while (walker != null) {
                if (walker.nodes.has(8)) {
                    break;
                }
                walker = walker.getParent();
            }

            if (walker == null) {
                return null;
            }
        }

        return ComposeUtils.findDelegateNode(walker, inclusiveFlag);
    }

    public final boolean isLookaheadRoot() {
        return this.inclusive && this.chainState.mergesDescendants;
    }

    /**
     * True only for a non-delegated node that has no children under flags 4 and no ancestor whose
     * config merges descendants.
     */
    public final boolean hasNoLookaheadChildren() {
        if (this.delegated || !getChildren(4, this).isEmpty()) {
            return false;
        }

        LayoutNode2 walker = this.layoutNode.getParent();
        while (walker != null) {
            ChannelHandler chain = walker.getConfig();
            if (chain != null && chain.mergesDescendants) {
                break;
            }
            walker = walker.getParent();
        }

        return walker == null;
    }

    /**
     * Merges each descendant's chainState into chain, depth first. It stops at nodes that clear
     * children and skips nested merging inclusive nodes together with their subtrees.
     */
    public final void collectStates(ArrayList list, ChannelHandler chain) {
        if (!chainState.clearsChildren) {
            int startSize = list.size();
            gatherChildren(list, false);
            int endSize = list.size();

            for (; startSize < endSize; startSize++) {
                LayoutNode ancestor = (LayoutNode) list.get(startSize);
                if (ancestor.isLookaheadRoot()) {
                    continue;
                }
                chain.mergeChild(ancestor.chainState);
                ancestor.collectStates(list, chain);
            }
        }
    }

    /**
     * Delegated nodes return the shared empty list and leave list untouched. Others append their
     * nearest bit-8 descendants and, when applyLayers is set and this config merges descendants,
     * extra synthetic children.
     */
    public final List gatherChildren(ArrayList list, boolean applyLayers) {
        if (this.delegated) {
            return IndexHolder.emptyList;
        }

        collectDescendants(this.layoutNode, list);

        if (applyLayers) {
            ChannelHandler chain = this.chainState;
            PropertyMap config = chain.props;
            Object rawLocal = config.get(ShaderSpecSet.localKey);
            ModifierLocal modifierLocal = (ModifierLocal) (rawLocal == null ? null : rawLocal);

            // list.isEmpty() counts anything already in list, not only the entries this call
            // added; the modifier-local child goes at the end with TaggedAction tag 20.
            if (modifierLocal != null && chain.mergesDescendants && !list.isEmpty()) {
                list.add(this.createChild(modifierLocal, new TaggedAction(modifierLocal, (byte) 20)));
            }

            PropertyKey titleKey = ShaderSpecSet.textKey;
            if (config.containsKey(titleKey) && !list.isEmpty() && chain.mergesDescendants) {
                Object rawTexts = config.get(titleKey);
                List texts = (List) (rawTexts == null ? null : rawTexts);
                String text;
                if (texts != null) {
                    // Only the first string in the list becomes a child; it is inserted at index 0
                    // with tag 21, so it comes before every other entry.
                    text = (String) CollectionOps.firstOrNull(texts);
                } else {
                    text = null;
                }

                if (text != null) {
                    list.add(0, this.createChild(null, new TaggedAction(text, (byte) 21)));
                }
            }
        }

        return list;
    }
}
