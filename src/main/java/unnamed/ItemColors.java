/*
 * Holds four colour values as longs: content and leading icon, each for the enabled and the
 * disabled state. All four are fixed at construction, so changing a colour needs a new instance.
 */
package unnamed;

/** Material's MenuItemColors: text and leading-icon colours, enabled and disabled; drawing them is the renderer's. */
public final class ItemColors {
    public final long contentColor;
    public final long leadingColor;
    public final long disabledContentColor;
    public final long disabledLeadingColor;

    public ItemColors(long contentColor, long leadingColor, long disabledContentColor, long disabledLeadingColor) {
        this.contentColor = contentColor;
        this.leadingColor = leadingColor;
        this.disabledContentColor = disabledContentColor;
        this.disabledLeadingColor = disabledLeadingColor;
    }
}
