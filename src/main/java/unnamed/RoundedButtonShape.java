/*
 * Adds a corner radius to ButtonShape, calling the super constructor with 0, null and false for
 * its own fields.
 */
package unnamed;

/**
 * A button's rounded-corner shape (RoundedCornerShape(radius)) where the settings rows type it as
 * ButtonShape; drawing it is the renderer's.
 */
public final class RoundedButtonShape extends ButtonShape {
    public final float radius;

    public RoundedButtonShape(float radius) {
        super(0, null, false);
        this.radius = radius;
    }
}
