/*
 * Holds one text layout result, reachable under two names, value and layout, both set from the
 * constructor argument.
 */
package unnamed;

/** Holds a text field's latest layout result. */
public final class LayoutResultHolder {
    public TextLayoutResultData value;
    /** value under the name cursor drawing reads it by. */
    public final TextLayoutResultData layout;

    public LayoutResultHolder(TextLayoutResultData value) {
        this.value = value;
        // layout is final, so a later assignment to value leaves layout at the result the holder
        // was built with.
        this.layout = value;
    }
}
