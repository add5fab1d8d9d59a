/*
 * Adapts a fixed label to CallbackConsumer. invoke ignores its argument and always returns the
 * captured text, so every row gets the same label.
 */
package unnamed;

/** A text row's field label (kind 1): the label is the captured text, whatever the row passes. */
public final class LabelLambda implements CallbackConsumer {
    private final String text;
    private final byte kind;

    public LabelLambda(String text, byte kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object ignored) {
        return text;
    }
}
