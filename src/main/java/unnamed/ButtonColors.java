package unnamed;

/** A button's container and content colours (Material's ButtonColors); drawing them is the renderer's. */
public final class ButtonColors implements ButtonColorSet {
    public final long containerColor;
    public final long contentColor;

    public ButtonColors(long containerColor, long contentColor) {
        this.containerColor = containerColor;
        this.contentColor = contentColor;
    }
}
