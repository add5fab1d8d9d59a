/*
 * Passes its four entries to LinkStyleSet in the order default, focused, hovered, pressed.
 */
package unnamed;

/** A link's styles (TextLinkStyles) as a saver restores them; see LinkStyleSet. */
public class StyleSet extends LinkStyleSet {
    public StyleSet(StyleEntry style, StyleEntry focusedStyle, StyleEntry hoveredStyle, StyleEntry pressedStyle) {
        super(style, focusedStyle, hoveredStyle, pressedStyle);
    }
}
