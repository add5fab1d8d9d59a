/*
 * Stores four immutable alpha values, one for each interaction.
 */
package unnamed;

/** Material's RippleAlpha: the ripple's alpha when pressed, focused, dragged and hovered. */
public final class TransitionSpec {
    public final float draggedAlpha;
    public final float focusedAlpha;
    public final float hoveredAlpha;
    public final float pressedAlpha;

    /**
     * The parameters are in the order dragged, focused, hovered, pressed, which is not the order
     * of the class comment. Callers pass values by position.
     */
    public TransitionSpec(float draggedAlpha, float focusedAlpha, float hoveredAlpha, float pressedAlpha) {
        this.draggedAlpha = draggedAlpha;
        this.focusedAlpha = focusedAlpha;
        this.hoveredAlpha = hoveredAlpha;
        this.pressedAlpha = pressedAlpha;
    }
}
