/*
 * Holds its four constructor arguments unchanged in final fields; it has the same fields as
 * OverscrollConfig but is a separate type, so neither converts to the other.
 */
package unnamed;

/** What an overscroll effect is made from: the context, density, glow colour and drawing padding. */
public final class OverscrollSpec {
    public final android.content.Context context;
    public final CallbackRequest density;
    public final long glowColor;
    public final Object drawPadding;

    public OverscrollSpec(android.content.Context context, CallbackRequest density, long glowColor, Object drawPadding) {
        this.context = context;
        this.density = density;
        this.glowColor = glowColor;
        this.drawPadding = drawPadding;
    }
}
