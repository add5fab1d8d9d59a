/*
 * Adapts the outlined field's arguments to EnvironmentUtils.textFieldDecorationBox. It applies the
 * visual transformation to get the text as displayed, wraps each optional slot into the
 * ComposableBlock type that call takes, fills in a default content padding and moves the changed
 * bits to the right slot. The single INSTANCE holds no state.
 */
package unnamed;

/**
 * Material's OutlinedTextFieldDefaults.DecorationBox: the shared text field decoration
 * (textFieldDecorationBox) of the outlined kind, over the text as its visual transformation shows
 * it. The outlined field's decoration lambda (ContentLayoutItem) calls it.
 */
public final class OutlinedDecorationBox {
    public static final OutlinedDecorationBox INSTANCE = new OutlinedDecorationBox();

    private OutlinedDecorationBox() {
    }

    /**
     * changed carries innerTextField's bits in its second slot (bits 4-6); they move to that
     * parameter's slot of the shared box. A null contentPadding is the outlined default (16 dp).
     */
    public void render(String value, Function2 innerTextField, boolean enabled, boolean singleLine, ItemShape visualTransformation,
            Interpolator interactionSource, boolean isError, ComposableLambda label, ComposableLambda placeholder,
            ComposableLambda trailingIcon, ComposableLambda supportingText, TypographySpec colors, Object contentPadding,
            ComposableLambda container, Composer composer, int changed) {
        // Only the displayed text matters here, so the transformation runs on the raw value and
        // only its text is kept; with no transformation the value is used as typed.
        String visualText = visualTransformation != null
                ? TransformUtil.apply(visualTransformation, new AnnotatedText(value)).text.g : value;
        // The shared box needs a ComposableLambda, so a plain Function2 is wrapped in one with key
        // 0.
        ComposableLambda inner = innerTextField instanceof ComposableLambda lambda ? lambda : new ComposableLambda(0, innerTextField, true);
        // The mask and shift keep only innerTextField's bits and move them to its slot: changed
        // 0x30 becomes 0x180, and every other bit is dropped.
        EnvironmentUtils.textFieldDecorationBox(TextFieldKind.Outlined, visualText, inner, new AttachedAlignment(), block(label),
                block(placeholder), block(trailingIcon), block(supportingText), singleLine, enabled, isError, interactionSource,
                contentPadding != null ? contentPadding : new PaddingValues(16f, 16f, 16f, 16f), (TextFieldColorsRef) colors,
                block(container), (UiComposer) composer, (changed & 0x70) << 3, 0);
    }

    /** The slot as the shared box takes it (a ComposableBlock), null when absent. */
    private static ComposableBlock block(ComposableLambda slot) {
        // A null slot stays null, since casting null succeeds, and a slot that already is a
        // ComposableBlock passes through without a new wrapper.
        if (slot == null || slot instanceof ComposableBlock) {
            return (ComposableBlock) slot;
        }
        // Any other lambda is wrapped under its own key, so the new block keeps the lambda's key.
        return new ComposableBlock(slot.key, slot, true);
    }
}
