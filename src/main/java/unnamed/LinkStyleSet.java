/*
 * Holds a link's four state styles, passing them to NodeLayers and also keeping them as fields for
 * direct reads.
 */
package unnamed;

/** The styles of a link in text (TextLinkStyles): plain, focused, hovered and pressed. */
public class LinkStyleSet extends NodeLayers {
    public final SpanStyleSpec style;
    public final SpanStyleSpec focusedStyle;
    public final SpanStyleSpec hoveredStyle;
    public final SpanStyleSpec pressedStyle;

    public LinkStyleSet(SpanStyleSpec style, SpanStyleSpec focusedStyle, SpanStyleSpec hoveredStyle, SpanStyleSpec pressedStyle) {
        // NodeLayers gets the same four styles, in the order plain, focused, hovered, pressed.
        super(style, focusedStyle, hoveredStyle, pressedStyle);
        this.style = style;
        this.focusedStyle = focusedStyle;
        this.hoveredStyle = hoveredStyle;
        this.pressedStyle = pressedStyle;
    }
}
