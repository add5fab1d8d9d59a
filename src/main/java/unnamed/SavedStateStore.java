package unnamed;

/** Stand-in for a paint (Compose's Paint): the renderer draws nothing, so it keeps what is set on it. */
public final class SavedStateStore {
    /** Colour as Compose packs it (ARGB in the high 32 bits). */
    public long color;
    public float strokeWidth;
    /** 0 fill, 1 stroke. */
    public int style;

    public void setColor(long color) {
        this.color = color;
    }

    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    public void setStyle(int style) {
        this.style = style;
    }
}
