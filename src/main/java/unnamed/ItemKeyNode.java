/*
 * Acts as a composed-modifier factory that gives a text field a minimum size. It applies a layout
 * helper to the incoming modifier with ten character widths and one line height; every kind other
 * than 7 is refused.
 */
package unnamed;

/**
 * Kind 7: textFieldMinSize(style) as a composed modifier's factory: at least the size of the
 * default text (ten characters on one line, at the stand-in metrics of TextLayoutData).
 */
public final class ItemKeyNode implements Function3 {
    public final Handler2 textStyle;
    public final byte kind;

    public ItemKeyNode(Handler2 textStyle, byte kind) {
        this.textStyle = textStyle;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object modifier, Object composer, Object changed) {
        // Only kind 7 has a body; any other kind throws instead of returning a modifier.
        if (kind != 7) {
            throw new IllegalStateException("ItemKeyNode kind " + kind + " has no known body");
        }
        // The width is 10 × TextLayoutData.CHAR_WIDTH and the height is one
        // LineMetrics.LINE_HEIGHT; the modifier must be a ModifierBase.
        return androidx.compose.foundation.layout.b.b((ModifierBase) modifier, 10 * TextLayoutData.CHAR_WIDTH, LineMetrics.LINE_HEIGHT, 0);
    }
}
