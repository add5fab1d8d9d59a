/*
 * Captures every argument of a text draw call and replays it into TextContent.drawTextField when
 * invoked, ignoring the incoming changed value and returning the unit value.
 */
package unnamed;

public final class TextComposable implements Callback2 {
    public final int seed;
    public final boolean softWrap;
    public final WeightSpec fontWeight;
    public final StyleSpec fontStyle;
    public final DecorationSpec textDecoration;
    public final long letterSpacing;
    public final long lineHeight;
    public final ComposeModifier modifier;
    public final long fontSize;
    public final long color;
    public final boolean singleLine;
    public final byte overflow;
    public final int maxLines;
    public final TypeStyle textStyle;
    public final int minLines;
    public final short flags;
    public final String text;

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        UiComposer composer = (UiComposer) composerObj;
        // The change masks come from minLines with bit 0 forced on and from flags, each passed
        // through ChangeFlags.update; seed goes last unchanged.
        int changed = ChangeFlags.update(this.minLines | 1);
        int changed1 = ChangeFlags.update(this.flags);
        // Style, weight, decoration and text style are cast to the draw call's parameter types, so
        // the stored objects must already be of those types or a ClassCastException follows.
        TextContent.drawTextField(this.text, this.modifier, this.color, this.fontSize, (FontAttribute) this.fontStyle, (Color) this.fontWeight,
                this.letterSpacing, (TextAlignValue) this.textDecoration, this.lineHeight, this.overflow, this.softWrap, this.maxLines,
                this.singleLine ? 1 : 0, (Handler2) this.textStyle, (Composer) composer, changed, changed1, this.seed);
        return UnitValue.INSTANCE;
    }

    public TextComposable(final String text, final ComposeModifier modifier, final long color, final long fontSize, final StyleSpec fontStyle, final WeightSpec fontWeight, final long letterSpacing, final DecorationSpec textDecoration, final long lineHeight, final int overflow, final boolean softWrap, final int maxLines, final int singleLine, final TypeStyle textStyle, final int minLines, final int flags, final int seed) {
        super();
        this.text = text;
        this.modifier = modifier;
        this.color = color;
        this.fontSize = fontSize;
        this.fontStyle = fontStyle;
        this.fontWeight = fontWeight;
        this.letterSpacing = letterSpacing;
        this.textDecoration = textDecoration;
        this.lineHeight = lineHeight;
        // Overflow is kept as a byte and flags as a short, so callers must pass values within
        // those ranges; 200 as overflow would be stored as -56.
        this.overflow = (byte) overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        // Any non-zero singleLine reads as true and is passed back to the draw call as 1.
        this.singleLine = singleLine != 0;
        this.textStyle = textStyle;
        this.minLines = minLines;
        this.flags = (short) flags;
        this.seed = seed;
    }
}
