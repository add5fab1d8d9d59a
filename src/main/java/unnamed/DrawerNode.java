/*
 * Node state for a scrollable container: the constructor and later reconfigurations both go
 * through update, which overwrites all seven fields at once, so no field keeps a value from an
 * earlier configuration.
 */
package unnamed;

/**
 * The scrollable node of a scrolling container (Compose's ScrollableNode): the overscroll effect,
 * fling behaviour, bring-into-view spec, axis, state, whether it is enabled and whether deltas are
 * reversed, as the container last gave them.
 */
public final class DrawerNode extends LayoutModifierNode {
    public EffectKey overscrollEffect;
    public ScaleSetting flingBehavior;
    public Interpolator bringIntoViewSpec;
    public CoroutineScopeHolder orientation;
    public DrawerState state;
    public boolean enabled;
    public boolean reverseDirection;

    public DrawerNode(EffectKey overscrollEffect, ScaleSetting flingBehavior, Interpolator bringIntoViewSpec,
            CoroutineScopeHolder orientation, DrawerState state, boolean enabled, boolean reverseDirection) {
        // Delegating to update keeps construction and reconfiguration identical; a field added to
        // update is therefore set in both paths.
        update(overscrollEffect, flingBehavior, bringIntoViewSpec, orientation, state, enabled, reverseDirection);
    }

    /**
     * Every argument is stored as passed, including null; nothing is checked or compared with the
     * previous value.
     */
    public void update(EffectKey overscrollEffect, ScaleSetting flingBehavior, Interpolator bringIntoViewSpec,
            CoroutineScopeHolder orientation, DrawerState state, boolean enabled, boolean reverseDirection) {
        this.overscrollEffect = overscrollEffect;
        this.flingBehavior = flingBehavior;
        this.bringIntoViewSpec = bringIntoViewSpec;
        this.orientation = orientation;
        this.state = state;
        this.enabled = enabled;
        this.reverseDirection = reverseDirection;
    }
}
