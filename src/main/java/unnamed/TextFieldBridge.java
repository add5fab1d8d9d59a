/*
 * Forwards a Java text-field call to TextFieldImpl in the same argument order. Label, placeholder,
 * trailing icon and supporting text are cast to ComposableBlock, and keyboard actions, shape and
 * colors to their Kotlin types.
 */
package unnamed;

/**
 * Java callers' way into RangeUtils.kt's text field (TextFieldImpl): the untyped slots are cast to
 * the Kotlin parameter types and a Java-side VisualTransform becomes the Kotlin VisualTransformation.
 */
final class TextFieldBridge {
    private TextFieldBridge() {
    }

    static void textField(String value, CallbackConsumer onValueChange, ComposeModifier modifier, boolean enabled,
            boolean readOnly, Handler2 textStyle, Object label, Object placeholder, Object trailingIcon,
            Object supportingText, boolean isError, VisualTransform visual, KeyboardOptions keyboardOptions,
            Object keyboardActions, boolean singleLine, int maxLines, int minLines, Object interactionSource, Object shape,
            Object colors, Composer composer, int changed, int changed1, int changed2, int defaultMask) {
        // Each cast throws ClassCastException if its slot holds another type, while null slots
        // pass through as null.
        RangeUtilsKt.TextFieldImpl(value, onValueChange, modifier, enabled, readOnly, textStyle, (ComposableBlock) label,
                (ComposableBlock) placeholder, (ComposableBlock) trailingIcon, (ComposableBlock) supportingText, isError,
                visualTransformation(visual), keyboardOptions, (KeyboardActions) keyboardActions, singleLine, maxLines,
                minLines, interactionSource, (ShapeSpec) shape, (TextFieldColors) colors, composer, changed, changed1,
                changed2, defaultMask);
    }

    /** PasswordTransform masks; any other Java-side transform shows the text as it is. */
    private static VisualTransformation visualTransformation(VisualTransform visual) {
        // Null, or a value that already is a VisualTransformation, passes through unchanged.
        // Otherwise a new one is built whose flag is true only for a PasswordTransform.
        if (visual == null || visual instanceof VisualTransformation) {
            return (VisualTransformation) visual;
        }
        return new VisualTransformation(visual instanceof PasswordTransform);
    }
}
