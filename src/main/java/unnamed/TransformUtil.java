/*
 * Builds the text a field displays, together with an offset mapping. Masking keeps the length, so
 * the mapping can be the identity. For example, "abc" becomes three bullets, and offset 2 maps to
 * 2 in both directions.
 */
package unnamed;

/**
 * VisualTransformation.filterWithValidation: the text as the field shows it. A password
 * transformation masks every character with a bullet; as the length stays, offsets map to themselves.
 */
public final class TransformUtil {
    /**
     * One shared instance, since it holds no state.
     */
    private static final OffsetTranslator IDENTITY = new OffsetTranslator() {
        @Override
        public int originalToTransformed(int offset) {
            return offset;
        }

        @Override
        public int transformedToOriginal(int offset) {
            return offset;
        }
    };

    private TransformUtil() {
    }

    public static TransformedContent apply(VisualTransform transform, RichText text) {
        // Masks either a PasswordTransform or a VisualTransformation whose password flag is set.
        boolean masked = transform instanceof PasswordTransform
                || transform instanceof VisualTransformation transformation && transformation.password;
        // When unmasked, an AnnotatedText is reused as it is. Any other RichText is rebuilt from
        // its g.
        AnnotatedText shown = masked ? new AnnotatedText("\u2022".repeat(text.g.length()))
                : text instanceof AnnotatedText annotated ? annotated : new AnnotatedText(text.g);
        return new TransformedContent(shown, IDENTITY);
    }
}
