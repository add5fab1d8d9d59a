/*
 * Holds one text field's drawing state for readers elsewhere. The selection and composing ranges
 * start at 0, the highlight colour starts unspecified, and the layout result stays null until
 * setLayoutResult.
 */
package unnamed;

/**
 * A text field's drawing state: the latest layout, selection and composing ranges (TextSpan
 * values in states) and the highlight paint and colour.
 */
public final class TextFieldManager {
    public final MutableState selectionState = Bits.mutableStateOf(new TextSpan(0L));
    public final MutableState composingState = Bits.mutableStateOf(new TextSpan(0L));
    public final PaintHolder highlightPaint = new PaintHolder();
    public long highlightColor = ColorValue.UNSPECIFIED;
    private LayoutResultHolder layoutResult;

    public LayoutResultHolder getLayoutResult() {
        return layoutResult;
    }

    public void setLayoutResult(LayoutResultHolder layoutResult) {
        this.layoutResult = layoutResult;
    }
}
