/*
 * Appends a picked history URL to the current list text and reports the new text through
 * onValueChange.
 */
package unnamed;

/**
 * Kind 1: a history entry picked for a list setting (entry, index) is added as a new line to the
 * setting's text and handed to its change callback.
 */
public final class CallbackBinding implements Function2 {
    private final CallbackConsumer onValueChange;
    private final String text;

    public CallbackBinding(CallbackConsumer onValueChange, String text, byte kind) {
        this.onValueChange = onValueChange;
        this.text = text;
    }

    @Override
    public Object invoke(Object entry, Object index) {
        String url = ((HistoryEntry) entry).url;
        // Blank text becomes just the URL. Otherwise trailing whitespace is trimmed before the
        // newline, so "x \n" with url u gives "x\nu".
        onValueChange.invoke(text.isBlank() ? url : text.stripTrailing() + "\n" + url);
        return Unit.INSTANCE;
    }
}
