/*
 * Immutable holder: the constructor copies its four arguments into final fields, and nothing in
 * this class reads them or derives anything from them.
 */
package unnamed;

/**
 * A list's overscroll effect (stand-in: the edge glow is drawing, which the stand-in renderer
 * does not do); it keeps what it was made from.
 */
public final class OverscrollConfig {
    public final android.content.Context context;
    public final CallbackRequest density;
    public final long glowColor;
    /**
     * Typed as Object, so any padding value is accepted without a check.
     */
    public final Object drawPadding;

    public OverscrollConfig(android.content.Context context, CallbackRequest density, long glowColor, Object drawPadding) {
        this.context = context;
        this.density = density;
        this.glowColor = glowColor;
        this.drawPadding = drawPadding;
    }
}
