/*
 * Layer block for the dropdown: each call reads the target expanded state and picks scale and
 * alpha, from the animated snapshot states or, in inspection mode, from fixed values. It then
 * applies both to the layer scope along with the transform origin.
 */
package unnamed;

/**
 * The dropdown menu's layer block: scale and alpha follow the open and close animation (in a
 * preview they show the target state: 1 or 0.8 and 1 or 0), and the scale grows from the
 * transform origin the menu's position gave.
 */
public final class DropdownMenuLayerBlock implements CallbackConsumer {
    private final boolean inspectionMode;
    private final MutableTransitionState expandedStates;
    private final MutableStateAlias transformOrigin;
    private final SnapshotState scale;
    private final SnapshotState alpha;

    public DropdownMenuLayerBlock(boolean inspectionMode, MutableTransitionState expandedStates, MutableStateAlias transformOrigin, SnapshotState scale, SnapshotState alpha) {
        this.inspectionMode = inspectionMode;
        this.expandedStates = expandedStates;
        this.transformOrigin = transformOrigin;
        this.scale = scale;
        this.alpha = alpha;
    }

    @Override
    public Object invoke(Object scopeArg) {
        LayerScope scope = (LayerScope) scopeArg;
        // Only a target equal to Boolean.TRUE counts as expanded; null or any other value is
        // treated as collapsed.
        boolean expanded = Boolean.TRUE.equals(expandedStates.target.getValue());
        float scaleValue = inspectionMode ? (expanded ? 1.0F : 0.8F) : ((Number) scale.getValue()).floatValue();
        float alphaValue = inspectionMode ? (expanded ? 1.0F : 0.0F) : ((Number) alpha.getValue()).floatValue();
        scope.setScaleX(scaleValue);
        scope.setScaleY(scaleValue);
        scope.setAlpha(alphaValue);
        Object origin = transformOrigin.getValue();
        // The origin is applied only when the state holds a Number, whose long value is the packed
        // origin; otherwise setOrigin is not called.
        if (origin instanceof Number packed) {
            scope.setOrigin(packed.longValue());
        }
        return Unit.INSTANCE;
    }
}
