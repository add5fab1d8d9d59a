/*
 * Holds the ripple's fixed settings: its source, whether it is bounded, its radius, its color and
 * its alpha provider.
 */
package unnamed;

/**
 * A ripple modifier node (createRippleModifierNode): what it ripples on and how; drawing it is
 * the stand-in renderer's.
 */
public class Transition extends LayoutModifierNode {
    public final Object interactionSource;
    public final boolean bounded;
    public final float radius;
    /**
     * Color and alpha are given as actions, so they are fetched when needed rather than fixed
     * here.
     */
    public final HostAction color;
    /** Gives the ripple's alpha (a TransitionSpec). */
    public final Action rippleAlpha;

    public Transition(Object interactionSource, boolean bounded, float radius, HostAction color, Action rippleAlpha) {
        this.interactionSource = interactionSource;
        this.bounded = bounded;
        this.radius = radius;
        this.color = color;
        this.rippleAlpha = rippleAlpha;
    }
}
