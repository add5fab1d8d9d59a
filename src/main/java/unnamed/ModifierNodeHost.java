/*
 * Keeps two kinds of delegate in step with this node's inputs. The first is the effect node of the
 * active key (selectedKey when showSelected, otherwise normalKey), tracked in cachedResult. The
 * second is a DrawerNode created on the first attach and fed the current draw parameters.
 * updateDrawParams swaps the effect delegate only when the active key may have changed, then
 * forwards the parameters to the DrawerNode. flush does the same after the read local changes, and
 * onDirectionChanged replays the parameters when the effective direction flips.
 */
package unnamed;

public final class ModifierNodeHost extends DelegatingNodeBase implements LocalReaderNode, LayoutAwareNode {
    public DrawerState drawer;
    public EffectKey normalKey;
    public EffectKey selectedKey;
    public boolean showSelected;
    public boolean flag;
    /**
     * This is the last value of isLayoutLtr. It is compared in onDirectionChanged so that updates
     * are skipped when nothing flipped.
     */
    public boolean lastLtr;
    public ScaleSetting contentScale;
    public LocalValue currentLocal;
    public CoroutineScopeHolder orientation;
    public Interpolator constraints;
    /**
     * Holds the effect node currently added as a delegate, or null when no effect node has been
     * added.
     */
    public NodeHandle cachedResult;
    public DrawerNode delegateNode;

    @Override
    public final void flush() {
        LocalValue newLocal = (LocalValue) ActivityLauncher.readLocal(this, Locals.CURRENT);
        if (!Equality.areEqual(newLocal, this.currentLocal)) {
            this.currentLocal = newLocal;
            // Clearing selectedKey means a selected state resolves to no effect node, and the
            // DrawerNode receives a null key, until selectedKey is set again.
            this.selectedKey = null;
            NodeHandle previous = this.cachedResult;
            if (previous != null) {
                this.removeDelegate(previous);
            }
            // The old delegate is removed and the handle nulled first. Otherwise
            // updateActiveBorder would re-add the stale node instead of resolving the key anew.
            this.cachedResult = null;
            this.updateActiveBorder();
            DrawerNode node = this.delegateNode;
            if (node != null) {
                DrawerState request = this.drawer;
                CoroutineScopeHolder request2 = this.orientation;
                EffectKey requestKey = this.showSelected ? this.selectedKey : this.normalKey;
                boolean flag = this.flag;
                boolean lastLtr = this.lastLtr;
                node.update(requestKey, this.contentScale, this.constraints, request2, request, flag, lastLtr);
            }
        }
    }

    @Override
    public final boolean usesNodeCoordinator() {
        return false;
    }

    public final void updateActiveBorder() {
        EffectKey key;

        NodeHandle cached = cachedResult;

        if (cached == null) {
            if (this.showSelected) {
                PainterResolver.observeReads(this, new ReceiverRegistration(this, (byte) 29));
            }
            if (this.showSelected) {
                key = selectedKey;
            } else {
                key = normalKey;
            }
            if (key != null) {
                LayoutModifierNode legacy = key.effectNode;
                // The effect node is added and cached only if it is not already attached.
                // Otherwise cachedResult stays null.
                if (!legacy.node.attached) {
                    addDelegate(legacy);
                    this.cachedResult = legacy;
                    return;
                } else {
                    return;
                }
            } else {
                return;
            }
        } else {
            // A cached node left detached, for example by onDetach, is re-added under the same
            // handle.
            if (!((LayoutModifierNode) cached).node.attached) {
                addDelegate(cached);
            } else {
                return;
            }
        }
    }

    public final boolean isLayoutLtr() {
        LayoutDir direction = LayoutDir.Ltr;

        if (attached) {
            direction = ContextCompat.requireLayoutNode(this).layoutDirection;
        }

        CoroutineScopeHolder orientation = this.orientation;
        // Returns true for LTR, and also for RTL when the orientation is Vertical. RTL with any
        // other orientation gives false, and before attach the direction counts as LTR.
        return direction != LayoutDir.Rtl || orientation == CoroutineScopeHolder.Vertical;
    }

    public final void updateDrawParams(EffectKey key, ScaleSetting contentScale, Interpolator constraints, CoroutineScopeHolder orientation, DrawerState params, boolean selected, boolean flag) {
        drawer = params;
        this.orientation = orientation;

        boolean changedSelected = false;
        if (showSelected != selected) {
            showSelected = selected;
            changedSelected = true;
        }

        boolean changedPlaceholder = false;
        if (!Equality.areEqual(normalKey, key)) {
            normalKey = key;
            changedPlaceholder = true;
        }

        // The delegate needs swapping if the selection flipped, or if normalKey changed while it
        // is the active key. A new normalKey while selected leaves the delegate alone.
        boolean changedVisibility = changedSelected || (changedPlaceholder && !selected);

        if (changedVisibility) {
            NodeHandle previous = cachedResult;
            if (previous != null) {
                removeDelegate(previous);
            }

            cachedResult = null;
            updateActiveBorder();
        }

        this.flag = flag;
        this.contentScale = contentScale;
        this.constraints = constraints;
        // lastLtr is recomputed from the new orientation before the DrawerNode update, so the node
        // receives a matching direction.
        this.lastLtr = isLayoutLtr();

        DrawerNode node = this.delegateNode;

        if (node != null) {
            EffectKey lastPlaceholder;

            if (showSelected) {
                lastPlaceholder = selectedKey;
            } else {
                lastPlaceholder = normalKey;
            }
            node.update(lastPlaceholder, contentScale, constraints, orientation, params, flag, this.lastLtr);
        }
    }

    @Override
    public final void onAttach() {
        this.lastLtr = isLayoutLtr();
        updateActiveBorder();

        // The DrawerNode is created once, from the fields as they stand, and later attaches reuse
        // it. Until the first attach, updateDrawParams only stores the fields.
        if (this.delegateNode == null) {
            EffectKey key = showSelected ? selectedKey : normalKey;

            DrawerNode newNode = new DrawerNode(
                key,
                ModifierNodeHost.this.contentScale,
                ModifierNodeHost.this.constraints,
                ModifierNodeHost.this.orientation,
                ModifierNodeHost.this.drawer,
                ModifierNodeHost.this.flag,
                ModifierNodeHost.this.lastLtr
            );

            addDelegate(newNode);
            this.delegateNode = newNode;
        }
    }

    @Override
    public final void onDetach() {

        NodeHandle cached = cachedResult;

        if (cached != null) {
            // Only the effect delegate is removed. cachedResult keeps its handle so that onAttach
            // can re-add it, and the DrawerNode stays a delegate.
            removeDelegate(cached);
        }
    }

    @Override
    public final void onDirectionChanged() {
        boolean newLtr = isLayoutLtr();

        if (lastLtr != newLtr) {
            lastLtr = newLtr;

            DrawerState state = this.drawer;
            CoroutineScopeHolder orientation = this.orientation;
            boolean showSelected = this.showSelected;
            EffectKey key = showSelected ? selectedKey : normalKey;
            boolean flag = this.flag;

            // Passes the active key as the key argument, together with the stored inputs.
            // updateDrawParams then recomputes lastLtr and updates the DrawerNode.
            updateDrawParams(key, this.contentScale, this.constraints, orientation, state, showSelected, flag);
        }
    }
}
