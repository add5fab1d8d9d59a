/*
 * Passes the container and content colours to CardColorsBase as both the enabled and the disabled
 * pair. It keeps them again in its own fields for direct reading.
 */
package unnamed;

/**
 * A button's container and content colours (Material's ButtonColors); drawing them is the
 * renderer's. As card colours (CardColorsBase) the disabled pair is the same pair.
 */
public final class ButtonColors extends CardColorsBase implements ButtonColorSet {
    public final long containerColor;
    public final long contentColor;

    public ButtonColors(long containerColor, long contentColor) {
        super(containerColor, contentColor, containerColor, contentColor);
        this.containerColor = containerColor;
        this.contentColor = contentColor;
    }
}
