/*
 * Passes text and mapping straight to DisplayText and adds nothing.
 */
package unnamed;

/** DisplayText (TransformedText) under the name the text field's decoration content uses. */
public final class TransformedContent extends DisplayText {
    public TransformedContent(AnnotatedText text, OffsetTranslator offsetMapping) {
        super(text, offsetMapping);
    }
}
