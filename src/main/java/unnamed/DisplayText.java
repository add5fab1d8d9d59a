package unnamed;

/** A text field's text as shown (TransformedText): the transformed text and its offset mapping. */
public class DisplayText {
    public final AnnotatedText text;
    public final OffsetTranslator offsetMapping;

    public DisplayText(AnnotatedText text, OffsetTranslator offsetMapping) {
        this.text = text;
        this.offsetMapping = offsetMapping;
    }
}
