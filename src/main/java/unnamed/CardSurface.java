/*
 * A static forwarder: draw passes every argument, including the composer, changed flags and
 * defaults mask, unchanged to Card.surface, so both names draw the same surface.
 */
package unnamed;

/** Material's Surface under the name the link sheet calls (see Card.surface). */
public final class CardSurface {
    private CardSurface() {
    }

    public static void draw(ModifierBase modifier, Object shape, long color, long contentColor, float tonalElevation, float shadowElevation,
            Object border, Object content, ComposeContext composer, int changed, int defaults) {
        Card.surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content, composer, changed, defaults);
    }
}
