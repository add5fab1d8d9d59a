/*
 * Each call to of creates a new RoundedButtonShape with the given radius.
 */
package unnamed;

/** RoundedCornerShape(dp) for buttons. */
public final class ButtonShapes {
    private ButtonShapes() {
    }

    public static ButtonShape of(float radius) {
        return new RoundedButtonShape(radius);
    }
}
