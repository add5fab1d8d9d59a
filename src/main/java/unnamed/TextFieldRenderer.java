/*
 * Captures every argument of a text field call and, when the composer invokes it, replays them
 * into ComposeUtils2.TextFieldImpl. This lets the field call run again later with the same values.
 * Several field names do not match the types stored in them; for example, shape holds a
 * TextStyleSpec and keyboardOptions holds a VisualTransform. The constructor's parameter order is
 * the order TextFieldImpl receives. The stored values are never changed after construction.
 */
package unnamed;

public final class TextFieldRenderer implements Function2 {
    public final int flags;
    public final byte imeFlags;
    public final int minHeight;
    public final int minLines;
    public final FieldColors selectionColors;
    public final ShapeSpec cursorBrush;
    public final Object decorationBox;
    public final byte alignment;
    public final int maxLines;
    public final boolean hasFocus;
    public final KeyboardActionConfig interactionSource;
    public final KeyboardConfig keyboardActions;
    public final VisualTransform keyboardOptions;
    public final boolean active;
    public final ComposableBlock supportingText;
    public final ComposableBlock placeholder;
    public final ComposableBlock trailingIcon;
    public final ComposableBlock leadingIcon;
    public final TextStyleSpec shape;
    public final boolean singleLine;
    public final boolean enabled;
    public final ComposeModifier textStyle;
    public final CallbackConsumer onValueChange;
    public final String label;

    /**
     * i2 and i5 are narrowed to byte, so values outside -128..127 wrap; for example, 200 becomes
     * -56 before it reaches TextFieldImpl.
     */
    public TextFieldRenderer(String str, CallbackConsumer callbackConsumer, ComposeModifier composeModifier, boolean z, boolean z2, TextStyleSpec textStyleSpec, ComposableBlock block, ComposableBlock block2, ComposableBlock block3, ComposableBlock block4, boolean z3, VisualTransform visualTransform, KeyboardConfig keyboardConfig, KeyboardActionConfig keyboardActionConfig, boolean z4, int i, int i2, Object interactionSourceRef, ShapeSpec shapeSpec, FieldColors fieldColors, int i3, int i4, int i5, int i6) {
        this.label = str;
        this.onValueChange = callbackConsumer;
        this.textStyle = composeModifier;
        this.enabled = z;
        this.singleLine = z2;
        this.shape = textStyleSpec;
        this.leadingIcon = block;
        this.trailingIcon = block2;
        this.placeholder = block3;
        this.supportingText = block4;
        this.active = z3;
        this.keyboardOptions = visualTransform;
        this.keyboardActions = keyboardConfig;
        this.interactionSource = keyboardActionConfig;
        this.hasFocus = z4;
        this.maxLines = i;
        this.alignment = (byte) i2;
        this.decorationBox = interactionSourceRef;
        this.cursorBrush = shapeSpec;
        this.selectionColors = fieldColors;
        this.minLines = i3;
        this.minHeight = i4;
        this.imeFlags = (byte) i5;
        this.flags = i6;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The int argument is only null-checked; the changed flags passed on are derived from the
        // stored values instead.
        ComposerHandle composer = (ComposerHandle) obj;
        ((Integer) obj2).getClass();
        // Bit 0 of minLines is forced on before updateChangedFlags; for example, 4 becomes 5 and 5
        // stays 5. The other two values are passed through unchanged.
        int O = Bits.updateChangedFlags(this.minLines | 1);
        int O2 = Bits.updateChangedFlags(this.minHeight);
        int O3 = Bits.updateChangedFlags(this.imeFlags);
        // The arguments follow the constructor's order, with the composer inserted before the
        // three derived values and the raw flags.
        ComposeUtils2.TextFieldImpl(this.label, this.onValueChange, this.textStyle, this.enabled, this.singleLine, this.shape, this.leadingIcon, this.trailingIcon, this.placeholder, this.supportingText, this.active, this.keyboardOptions, this.keyboardActions, this.interactionSource, this.hasFocus, this.maxLines, this.alignment, this.decorationBox, this.cursorBrush, this.selectionColors, composer, O, O2, O3, this.flags);
        return UnitResult.INSTANCE;
    }
}
