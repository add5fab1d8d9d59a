package unnamed;

/** A text field's onValueChange under the name these screens use: called with the new text. */
public interface ValueCallback extends CallbackConsumer {
}
