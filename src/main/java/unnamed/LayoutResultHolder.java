package unnamed;

/** Holds a text field's latest layout result. */
public final class LayoutResultHolder {
    public TextLayoutResultData value;

    public LayoutResultHolder(TextLayoutResultData value) {
        this.value = value;
    }
}
