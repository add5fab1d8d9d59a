/*
 * Records the annotated text a layout was made from. annotated and annotatedText hold the same
 * object, and textInput points back at this one.
 */
package unnamed;

/**
 * What a text layout was made from (Compose's TextLayoutInput): the annotated text. The text input
 * is this same object, so both paths the callers take reach one text.
 */
public final class TextLayoutInput {
    public final AnnotatedText annotated;
    public final AnnotatedText annotatedText;
    public final TextLayoutInput textInput;

    public TextLayoutInput(AnnotatedText text) {
        this.annotated = text;
        this.annotatedText = text;
        this.textInput = this;
    }
}
