/*
 * Exposes TextUi under another name and reuses TextContent's default style key as localStyle.
 */
package unnamed;

/** Material's Text under another name (see TextUi). */
public final class TextComponent extends TextUi {
    private TextComponent() {
    }

    /** LocalTextStyle (see TextContent.defaultStyle). */
    public static final CompositionLocalKey localStyle = TextContent.defaultStyle;
}
