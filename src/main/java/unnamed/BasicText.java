/*
 * Turns any text into an AnnotatedText. It adds a TextSemanticsElement carrying the text, style
 * and line settings after the caller's modifier, then emits one leaf node with that chain.
 */
package unnamed;

/**
 * BasicText: emits one layout node whose modifier is the caller's, followed by the text element
 * that publishes the text in semantics. The node's measure policy is left to the stand-in
 * renderer. Material's Text calls it (as Sender.basicText and Sender.basicAnnotatedText).
 */
public final class BasicText {
    private BasicText() {
    }

    /** BasicText(text, modifier, style, minLines, softWrap, maxLines, overflow). */
    public static void text(Object text, ModifierBase modifier, Object style, int minLines, boolean softWrap, int maxLines,
            int overflow, Composer composer) {
        // A value that is not already annotated becomes its String.valueOf text, so a null text
        // shows as "null".
        AnnotatedText annotated = text instanceof AnnotatedText a ? a : new AnnotatedText(String.valueOf(text));
        // A null modifier falls back to the empty modifier, so then() always has a receiver.
        ModifierBase base = modifier == null ? ModifierRoot.INSTANCE : modifier;
        ModifierBase full = base.then(new TextSemanticsElement(annotated, style, minLines, maxLines, softWrap, overflow));
        LeafNode.emit(composer, -1186827822, full);
    }
}
